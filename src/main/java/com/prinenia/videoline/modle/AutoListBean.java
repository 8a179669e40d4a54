/*
 * Gson target for a list of entries, each holding an int id and its text content.
 */
package com.prinenia.videoline.modle;

import java.util.List;

public class AutoListBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
