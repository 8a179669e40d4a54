/*
 * Login response: besides code and msg it carries an is_new flag and the user's UserModel under
 * data.
 */
package com.prinenia.videoline.json;

import com.prinenia.videoline.modle.UserModel;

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
