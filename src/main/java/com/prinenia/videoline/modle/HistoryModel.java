/*
 * Plain holder for one search history keyword, read and written through its accessors.
 */
package com.prinenia.videoline.modle;

public class HistoryModel {
    private String key_word;

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }
}
