/*
 * Holds the code and msg fields shared by all response classes. getJsonObj parses a JSON string
 * into whichever subclass it is given, and the caller casts the result back.
 */
package com.prinenia.videoline.json;

import com.google.gson.Gson;

public class JsonRequestBase {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static JsonRequestBase getJsonObj(String json, Class<? extends JsonRequestBase> cls) {
        return new Gson().fromJson(json, cls);
    }
}
