/*
 * Checks that millisecond durations format as zero-padded minutes and seconds. Minutes keep
 * counting past 59 (3,723,000 ms is 3723 s, shown as 62:03), and negative input is shown as 00:00.
 */
package com.welvinia.musicapp.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatHelperTest {

    @Test
    public void durationsShowAsMinutesAndSeconds() {
        assertEquals("02:05", FormatHelper.formatDuration(125_000));
        assertEquals("62:03", FormatHelper.formatDuration(3_723_000));
        assertEquals("00:00", FormatHelper.formatDuration(-65_000));
    }
}
