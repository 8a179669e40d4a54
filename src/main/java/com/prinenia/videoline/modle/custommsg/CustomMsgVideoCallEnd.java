/*
 * Video call hang-up message with no fields; its constructor sets type 14.
 */
package com.prinenia.videoline.modle.custommsg;

/**
 * 视频通话挂断
 */

public class CustomMsgVideoCallEnd extends CustomMsg{

    public CustomMsgVideoCallEnd (){
        setType(14);
    }
}
