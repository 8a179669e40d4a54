/*
 * Holds one gift information string, read and written through a plain getter and setter.
 */
package com.prinenia.videoline.json;

public class GiftInfoBean {
    private String giftInfo;

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }
}
