/*
 * One row of a message list: title, content, the other user's id and a local unread counter.
 * Server lists fill it through the no-argument constructor.
 */
package com.prinenia.videoline.modle;

public class MsgBean {
    private String title;
    private String content;
    private String user_id;
    private int unread;

    public MsgBean() {
    }

    /**
     * Used when building chat rows locally. unread starts at 0 and callers raise it through
     * setUnread.
     */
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

    /**
     * Only content and unread can change after construction.
     */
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
