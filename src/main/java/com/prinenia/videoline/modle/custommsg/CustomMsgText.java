package com.prinenia.videoline.modle.custommsg;

/**
 * 快捷消息: a line of text sent during a call.
 */
public class CustomMsgText extends CustomMsg {

    private String text;

    public CustomMsgText(String text) {
        setType(26);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
