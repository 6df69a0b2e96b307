/*
 * Robolectric tests of DataParser on list-item HTML. Singers and titles are cleaned of bracketed
 * and parenthesised parts, symbols and HTML entities. Items whose singer or title is missing, or
 * cleans down to nothing, are dropped. Empty or null input yields null rather than an empty list.
 */
package com.welvinia.musicapp.managers.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataParserTest {

    @Test
    public void filtersTitlesAndSingers() {
        // In the singer, the underscore and the comma each become a space, &amp; becomes &, and
        // "(feat. X)" is removed, leaving a trailing space. In the title, "[HD]" and the colon go
        // and + { } / are stripped, leaving two spaces before "abcd".
        List<SearchEntity> list = new DataParser().parse(item("Tom_Lee,Ann &amp; Bo (feat. X)", "Sun [HD]: a+b{c}/d", "u1"));
        assertEquals(1, list.size());
        assertEquals("Tom Lee Ann & Bo ", list.get(0).singer);
        assertEquals("Sun  abcd", list.get(0).song);
        assertEquals("u1", list.get(0).downloadUrl);
    }

    @Test
    public void dropsItemsWhoseTitleOrSingerFiltersToEmptyOrIsMissing() {
        String noSinger = "<li class=\"cplayer-sound-item\" data-download-url=\"u4\"><b class=\"cplayer-data-sound-title\">Song</b></li>";
        String noTitle = "<li class=\"cplayer-sound-item\" data-download-url=\"u5\"><i class=\"cplayer-data-sound-author\">Singer</i></li>";
        // u1 and u2 clean down to an empty singer or title, and u4 and u5 lack one of the two
        // tags, so only u3 survives.
        List<SearchEntity> list = new DataParser().parse(noSinger + noTitle
                + item("(Various)", "Song", "u1") + item("Singer", "[Remix]", "u2") + item("Singer", "Song", "u3"));
        assertEquals(1, list.size());
        assertEquals("u3", list.get(0).downloadUrl);
    }

    @Test
    public void answersNullForNoInput() {
        assertNull(new DataParser().parse(""));
        assertNull(new DataParser().parse(null));
    }

    /**
     * Builds one item in the markup the parser reads: the URL in data-download-url, the singer in
     * an i tag and the title in a b tag.
     */
    private static String item(String singer, String title, String url) {
        return "<li class=\"cplayer-sound-item\" data-download-url=\"" + url + "\"><i class=\"cplayer-data-sound-author\">"
                + singer + "</i> - <b class=\"cplayer-data-sound-title\">" + title + "</b></li>";
    }
}
