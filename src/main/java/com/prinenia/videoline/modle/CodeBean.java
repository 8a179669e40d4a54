package com.prinenia.videoline.modle;

/**
 * A reply read for its message.
 */
public class CodeBean {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
