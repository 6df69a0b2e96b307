/*
 * Robolectric test of MediaManager's progress updates, with every media source lasting 10 s. A
 * dynamic proxy stands in for IMediaCallback, records the position from each onUpdateProgressBar
 * call and ignores every other callback. After a quick pause and resume, and again after switching
 * songs, 1100 ms of looper time must give exactly four updates, the count a single progress loop
 * produces.
 */
package com.welvinia.musicapp.managers.media;

import static org.junit.Assert.assertEquals;

import com.welvinia.musicapp.AppHost;
import com.welvinia.musicapp.managers.search.SearchEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {

    private final MediaManager mediaManager = new MediaManager();
    private final List<Integer> positions = new ArrayList<>();

    @Before
    public void setUp() {
        AppHost.playableMedia(10_000);
        // The proxy avoids implementing every IMediaCallback method; only progress positions are
        // kept.
        mediaManager.setCallback((IMediaCallback) Proxy.newProxyInstance(IMediaCallback.class.getClassLoader(),
                new Class<?>[] {IMediaCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onUpdateProgressBar")) {
                        positions.add((Integer) args[0]);
                    }
                    return null;
                }));
    }

    @Test
    public void oneProgressLoopRunsAfterAQuickPauseAndResumeAndAfterANewSong() {
        mediaManager.play(song("a"));
        AppHost.idleFor(150);
        mediaManager.pause();
        // Two pause calls in a row form the quick pause and resume. If a loop from before the
        // pause also kept running, the count below would not be four.
        mediaManager.pause();
        positions.clear();
        AppHost.idleFor(1100);
        assertEquals(4, positions.size());

        mediaManager.play(song("b"));
        AppHost.idleFor(150);
        positions.clear();
        AppHost.idleFor(1100);
        assertEquals(4, positions.size());
    }

    private static SearchEntity song(String name) {
        // The URL is never fetched, because the shadow player answers every source with the same
        // 10 s media info.
        return new SearchEntity(name, "singer", "http://127.0.0.1:9/songs/" + name + ".wav");
    }
}
