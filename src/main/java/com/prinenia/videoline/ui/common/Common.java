package com.prinenia.videoline.ui.common;

import android.content.Context;
import android.content.Intent;

import com.prinenia.videoline.ui.UserDetailActivity;

public class Common {

    /** Opens the profile page of uid (extra "str"), as NewMainFrt.jumpUserPage does. */
    public static void jumpUserPage(Context context, String uid) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("str", uid);
        context.startActivity(intent);
    }

    public static void callVideo(Context context, String toUserId, int type) {
    }

    public static void startPrivatePage(Context context, String toUserId) {
    }
}
