/*
 * Carries end-of-video statistics: the follow state and the viewer, gift-giver and total counts,
 * added to the fields inherited from JsonRequestBase.
 */
package com.prinenia.videoline.json;

/**
 * 视频结束 统计
 *
 */

public class JsonRequestDoGetVideoEndInfo extends JsonRequestBase {
    /**
     * Every field is a String, so is_follow holds "0" or "1" as text and the counts must be parsed
     * before any arithmetic; a field never set stays null.
     */
    private String is_follow;//	是否关注 0未关注 1已关注

    private String video_count;//	视频人数

    private String gift_count;//	送礼人数

    private String total_count;//总人数

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getVideo_count() {
        return video_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
