/*
 * Gson-filled profile data for the user center: sex, auth status, avatar, nickname, level, follow
 * counts kept as strings, and the do-not-disturb flag. Missing numeric fields stay 0.
 */
package com.prinenia.videoline.json.jsonmodle;

public class UserCenterData {
    private int sex;
    private String user_auth_status;
    private String avatar;
    private String user_nickname;
    private int level;
    private String attention_all;
    private String attention_fans;
    private int is_open_do_not_disturb;

    public int getSex() {
        return sex;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getLevel() {
        return level;
    }

    public String getAttention_all() {
        return attention_all;
    }

    public String getAttention_fans() {
        return attention_fans;
    }

    public int getIs_open_do_not_disturb() {
        return is_open_do_not_disturb;
    }

    /**
     * True only for sex 1. Other values, including the default 0, give false, the same rule
     * RankingHeaderView applies.
     */
    public boolean isMan() {
        return sex == 1;
    }
}
