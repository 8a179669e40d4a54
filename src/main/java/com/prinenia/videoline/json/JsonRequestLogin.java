package com.prinenia.videoline.json;

import com.prinenia.videoline.modle.UserModel;

/**
 * The sign-in reply: is_new 1 for an account made by this sign-in, data the signed-in user.
 */
public class JsonRequestLogin extends JsonRequestBase {

    private int is_new;
    private UserModel data;

    public int getIs_new() {
        return is_new;
    }

    public UserModel getData() {
        return data;
    }
}
