/*
 * Response that carries a UserCenterData under data. getJsonObj parses into this class through
 * JsonRequestBase and casts the result.
 */
package com.prinenia.videoline.json;

import com.prinenia.videoline.json.jsonmodle.UserCenterData;

public class JsonRequestUserCenterInfo extends JsonRequestBase {
    private UserCenterData data;

    public UserCenterData getData() {
        return data;
    }

    public static JsonRequestUserCenterInfo getJsonObj(String json) {
        return (JsonRequestUserCenterInfo) getJsonObj(json, JsonRequestUserCenterInfo.class);
    }
}
