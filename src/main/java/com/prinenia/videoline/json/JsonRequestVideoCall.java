/*
 * Response that carries a VideoCallData under data. getJsonObj parses into this class through
 * JsonRequestBase and returns it already cast.
 */
package com.prinenia.videoline.json;

import com.prinenia.videoline.json.jsonmodle.VideoCallData;

public class JsonRequestVideoCall extends JsonRequestBase {
    private VideoCallData data;

    public VideoCallData getData() {
        return data;
    }

    public static JsonRequestVideoCall getJsonObj(String json) {
        return (JsonRequestVideoCall) getJsonObj(json, JsonRequestVideoCall.class);
    }
}
