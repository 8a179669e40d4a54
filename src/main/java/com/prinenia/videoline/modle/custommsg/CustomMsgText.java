/*
 * Custom message carrying text, with its type fixed at 26.
 */
package com.prinenia.videoline.modle.custommsg;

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
