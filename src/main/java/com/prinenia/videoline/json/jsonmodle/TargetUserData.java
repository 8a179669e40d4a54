package com.prinenia.videoline.json.jsonmodle;

/**
 * The signed-in user's relation to another user: attention "1" = followed, is_black 1 = blocked.
 */
public class TargetUserData {

    private String attention;
    private int is_black;

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }
}
