/*
 * Response telling whether an invite code was filled in, kept as the string is_full.
 */
package com.prinenia.videoline.json;

/**
 * 是否填写了推荐码
 *
 */
public class JsonRequestIsFullInviteCode extends JsonRequestBase {

    private String is_full;

    public String getIs_full() {
        return is_full;
    }

    public void setIs_full(String is_full) {
        this.is_full = is_full;
    }
}
