package com.prinenia.videoline.json;

import com.prinenia.videoline.json.jsonmodle.VideoCallData;

/**
 * The reply of doVideoCall: data is the call that was placed.
 */
public class JsonRequestVideoCall extends JsonRequestBase {

    private VideoCallData data;

    public VideoCallData getData() {
        return data;
    }

    public static JsonRequestVideoCall getJsonObj(String json) {
        return (JsonRequestVideoCall) getJsonObj(json, JsonRequestVideoCall.class);
    }
}
