package com.prinenia.videoline.ui.common;

import android.content.Context;

import com.prinenia.videoline.modle.UserModel;

public class LoginUtils {

    public static void doLogin(Context context, UserModel userModel) {
    }

    public static void doLoginOut(Context context) {
    }
}
