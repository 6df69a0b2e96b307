/*
 * Static logging front for the app that forwards every call, with its message, format arguments
 * and optional throwable, to Timber at the matching level.
 */
package com.welvinia.musicapp.app;

import timber.log.Timber;

public class AppLogger {
    public static void init() {
        // Until this runs no tree is planted and Timber drops every message; calling it twice
        // plants a second DebugTree and prints each line twice.
        Timber.plant(new Timber.DebugTree());
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }
    public static void d(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }
    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }
    public static void i(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }
    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }
    public static void w(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }
    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }
    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
