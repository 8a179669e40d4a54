package com.prinenia.videoline.modle;

/**
 * One row of the message tab: a notice from the server (title, content) or a chat over IM
 * (user_id the other user, content the last message, unread the messages not yet opened).
 */
public class MsgBean {

    private String title;
    private String content;
    private String user_id;
    private int unread;

    public MsgBean() {
    }

    public MsgBean(String title, String content, String user_id) {
        this.title = title;
        this.content = content;
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
