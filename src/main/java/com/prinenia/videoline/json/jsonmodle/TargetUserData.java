/*
 * Holds attention and is_black values. Setters let callers change them after parsing.
 */
package com.prinenia.videoline.json.jsonmodle;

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
