/*
 * Response that carries a TargetUserData under data. getJsonObj wraps the cast from
 * JsonRequestBase.getJsonObj.
 */
package com.prinenia.videoline.json;

import com.prinenia.videoline.json.jsonmodle.TargetUserData;

public class JsonRequestTarget extends JsonRequestBase {
    private TargetUserData data;

    public TargetUserData getData() {
        return data;
    }

    public static JsonRequestTarget getJsonObj(String json) {
        return (JsonRequestTarget) getJsonObj(json, JsonRequestTarget.class);
    }
}
