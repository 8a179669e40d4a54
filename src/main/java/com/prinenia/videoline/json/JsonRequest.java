/*
 * Typed shortcut over JsonRequestBase.getJsonObj, for responses where only code and msg are read.
 */
package com.prinenia.videoline.json;

public class JsonRequest extends JsonRequestBase {
    public static JsonRequest getJsonObj(String json) {
        return (JsonRequest) getJsonObj(json, JsonRequest.class);
    }
}
