/*
 * Turns a raw search response string into a list of SearchEntity results.
 */
package com.welvinia.musicapp.managers.search;

import java.util.List;

public interface IDataParser {
    List<SearchEntity> parse(String response);
}
