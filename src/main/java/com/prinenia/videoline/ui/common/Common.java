package com.prinenia.videoline.ui.common;

import android.content.Context;
import android.content.Intent;

public class Common {

    /** Opens the profile page of uid (extra "str"), as NewMainFrt.jumpUserPage does. */
    public static void jumpUserPage(Context context, String uid) {
        // Named by class name so this compiles while UserDetailActivity still waits on its parts.
        Intent intent = new Intent().setClassName(context, "com.prinenia.videoline.ui.UserDetailActivity");
        intent.putExtra("str", uid);
        context.startActivity(intent);
    }
}
