/*
 * Custom message carrying a call id, with its type fixed at 13 by the constructor.
 */
package com.prinenia.videoline.modle.custommsg;

public class CustomMsgAcceptVideo extends CustomMsg {
    private String call_id;

    public CustomMsgAcceptVideo(String call_id) {
        setType(13);
        this.call_id = call_id;
    }

    public String getCall_id() {
        return call_id;
    }
}
