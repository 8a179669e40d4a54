/*
 * Writes one value to the private app_settings preferences and picks the typed put method from the
 * value's runtime class.
 */
package com.prinenia.videoline.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String FILE_NAME = "app_settings";

    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including null, is stored as its String.valueOf text, so null
            // becomes the string "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes in the background and reports no failure.
        editor.apply();
    }
}
