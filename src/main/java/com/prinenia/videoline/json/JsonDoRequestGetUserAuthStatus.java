/*
 * Parses the current authentication status response, adding an integer status code to the fields
 * inherited from JsonRequestBase.
 */
package com.prinenia.videoline.json;

/**
 * 数据解析 获取当前认证状态
 *
 */

public class JsonDoRequestGetUserAuthStatus extends JsonRequestBase {

    private int is_auth;    //0   未认证   1  认证通过   2 通过拒绝  3 正在认证

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

}
