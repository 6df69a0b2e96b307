/*
 * Lets callers record an event by category and action, optionally adding a label and a numeric
 * value.
 */
package com.welvinia.musicapp.managers.analytics;

public interface IAnalyticsManager {
    void event(String category, String action);
    void event(String category, String action, String label);
    void event(String category, String action, String label, long value);
}
