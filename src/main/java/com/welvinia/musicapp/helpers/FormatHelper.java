/*
 * Turns a millisecond duration into "mm:ss" text; 125000 ms gives 2 minutes and 125 % 60 = 5
 * seconds, so "02:05".
 */
package com.welvinia.musicapp.helpers;

import java.util.concurrent.TimeUnit;

public class FormatHelper {
    public static String formatDuration(int _duration) {
        if(_duration <0 )  _duration = 0;

        // Minutes never roll into hours, so 3600000 ms prints as "60:00", and a negative input
        // prints as "00:00".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(_duration),
                TimeUnit.MILLISECONDS.toSeconds(_duration) % TimeUnit.MINUTES.toSeconds(1));
    }
}
