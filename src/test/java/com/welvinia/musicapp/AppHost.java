package com.welvinia.musicapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.welvinia.musicapp.managers.data.DataManager;
import com.welvinia.musicapp.managers.data.entities.SongEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import websource.WebSourceServer;

/**
 * The host's part, as the phone would do it: the web source stub on 127.0.0.1 with the app's
 * search address setting pointed at it, media info for Robolectric's MediaPlayer, the launch of
 * the manifest's launcher activity and of each activity that the app starts.
 */
public final class AppHost {

    private static WebSourceServer server;

    private AppHost() {
    }

    /** Starts the stub server once and points the app's search address at it. */
    public static WebSourceServer serveWebSource() throws IOException {
        if (server == null) {
            server = WebSourceServer.start(0);
        }
        context().getSharedPreferences("SHARED_PREF_FILE", Context.MODE_PRIVATE).edit()
                .putString("KEY_BASE_URL", server.baseUrl()).commit();
        return server;
    }

    /** Every data source plays for the given time after a short preparation. */
    public static void playableMedia(int durationMs) {
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(durationMs, 100));
    }

    /** Empties the library: the Realm stand-in keeps its rows for the whole test run. */
    public static void clearLibrary() {
        DataManager dataManager = new DataManager();
        for (SongEntity song : dataManager.getSongList()) {
            dataManager.deleteSong(song);
        }
    }

    /** The names of the analytics events that reached the FirebaseAnalytics stand-in. */
    public static List<String> analyticsEvents() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            names.add(item.msg.substring(0, item.msg.indexOf(' ')));
        }
        return names;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the launcher activity through its launcher intent. */
    public static Activity launch() throws Exception {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(intent);
    }

    /** Launches the app and lets the splash hand over: returns the activity it opened. */
    public static Activity launchMain() throws Exception {
        Activity splash = launch();
        idleFor(1000);
        return startNext(splash);
    }

    /** Builds and resumes the activity that {@code from} last asked to start. */
    public static Activity startNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return start(next);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // ButterKnife turns clicks back on from a posted task, which Robolectric drops when a test
        // ends; without this a click left pending by one test would silence the next one's.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Activity activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The text of the newest Snackbar on the activity's screen, or null. */
    public static String snackbarText(Activity activity) {
        idle();
        return snackbarText(activity.getWindow().getDecorView(), null);
    }

    private static String snackbarText(View view, String newest) {
        if (view.getId() == android.support.design.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                newest = snackbarText(((ViewGroup) view).getChildAt(i), newest);
            }
        }
        return newest;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds: work from OkHttp's threads comes back here. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
