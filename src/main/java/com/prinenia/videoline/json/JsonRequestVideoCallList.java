/*
 * Response holding a list of call records, each parsed by Gson into a CallDTO. getJsonObj parses
 * into this class and casts the result.
 */
package com.prinenia.videoline.json;

import java.util.List;

public class JsonRequestVideoCallList extends JsonRequestBase {
    private List<CallDTO> list;

    public List<CallDTO> getList() {
        return list;
    }

    public static JsonRequestVideoCallList getJsonObj(String json) {
        return (JsonRequestVideoCallList) getJsonObj(json, JsonRequestVideoCallList.class);
    }

    /**
     * One call record: the other user's nickname, a type code, a duration and a cost. Fields
     * missing from the JSON stay null or 0.
     */
    public static class CallDTO {
        private String user_nickname;
        private int type;
        private long duration;
        private int cost;

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getType() {
            return type;
        }

        public long getDuration() {
            return duration;
        }

        public int getCost() {
            return cost;
        }
    }
}
