/*
 * Details of one call: call id, target user id, nickname, avatar, type and price. Because it is
 * Serializable it can be placed in a Bundle or Intent extra.
 */
package com.prinenia.videoline.json.jsonmodle;

import java.io.Serializable;

public class VideoCallData implements Serializable {
    private String call_id;
    private String to_user_id;
    private String user_nickname;
    private String avatar;
    private int type;
    private int price;

    /**
     * Builds an instance directly from values. Instances made this way are never parsed.
     */
    public VideoCallData(String call_id, String to_user_id, String user_nickname, String avatar, int type, int price) {
        this.call_id = call_id;
        this.to_user_id = to_user_id;
        this.user_nickname = user_nickname;
        this.avatar = avatar;
        this.type = type;
        this.price = price;
    }

    public String getCall_id() {
        return call_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }
}
