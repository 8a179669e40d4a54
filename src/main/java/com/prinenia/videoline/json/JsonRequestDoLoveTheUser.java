/*
 * Follow-request response adding a follow value that is public and also reached through accessors.
 */
package com.prinenia.videoline.json;

/**
 * 关注某个用户请求
 *
 */
public class JsonRequestDoLoveTheUser extends JsonRequestBase {

    public int follow;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

}
