package com.prinenia.videoline.json;

/**
 * A reply read only for its code and msg.
 */
public class JsonRequest extends JsonRequestBase {

    public static JsonRequest getJsonObj(String json) {
        return (JsonRequest) getJsonObj(json, JsonRequest.class);
    }
}
