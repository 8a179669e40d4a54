/*
 * Holds code and msg from a response. Only msg has a getter.
 */
package com.prinenia.videoline.modle;

public class CodeBean {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
