/*
 * Response adding a two-value auth flag, separate from the four-state status response, to the base
 * fields.
 */
package com.prinenia.videoline.json;

/**
 * 获取是否认证
 *
 */
public class JsonGetIsAuth extends JsonRequestBase {

    private int is_auth;    //1是已认证0是没认证
    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

}
