// Stand-in for utilcode's LogUtils (com.blankj.utilcode.util): writes to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    /**
     * The tag is fixed here; the library's default tag is the calling class.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
