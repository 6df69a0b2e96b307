package com.welvinia.musicapp.managers.search;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DataParser implements IDataParser {
    private Document doc;

    @Inject
    public DataParser() {

    }

    @Override
    public List<SearchEntity> parse(String html) {
        // Returns null, not an empty list, when the input is null or empty.
        if(TextUtils.isEmpty(html)) return null;

        List<SearchEntity> list = new ArrayList<>();

        doc = Jsoup.parse(html);
        Elements items = doc.select("li.cplayer-sound-item");

        for(Element item : items) {
            // The first author and title element each; a missing one gives "" and the item is
            // dropped below.
            String author = item.select("i.cplayer-data-sound-author").eq(0).html();
            String song = item.select("b.cplayer-data-sound-title").eq(0).html();
            String download = item.attr("data-download-url");

            author = filterString(author);
            song = filterString(song);
            // Items whose author or title filters down to empty are dropped. The download URL is
            // not checked.
            if(TextUtils.isEmpty(song) || TextUtils.isEmpty(author)) continue;

            SearchEntity searchEntity = new SearchEntity(song, author, download);
            list.add(searchEntity);
        }

        return list;
    }

    private String filterString(String text) {
        if(TextUtils.isEmpty(text)) return "";

        // Removes [..] and (..) spans plus : + { } /, turns _ and , into spaces, and unescapes
        // &amp;. Example: "A_B (Live)" becomes "A B ". Each span ends at its first closing
        // bracket, so "a (x) b (y)" becomes "a  b ".
        return text.replaceAll("\\[.*?]|\\(.*?\\)|[:+{}/]", "").replaceAll("[_,]", " ").replace("&amp;", "&");
    }
}
