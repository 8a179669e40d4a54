/*
 * Close-video message: the constructor sets type 25, and msg_content stays null until set.
 */
package com.prinenia.videoline.modle.custommsg;

/**
 * 关闭视频的消息
 */

public class CustomMsgCloseVideo extends CustomMsg {
	private String msg_content;
	
	public CustomMsgCloseVideo() {
		setType(25);
	}

  public String getMsg_content() {
    return msg_content;
  }

  public void setMsg_content(String msg_content) {
    this.msg_content = msg_content;
  }
}
