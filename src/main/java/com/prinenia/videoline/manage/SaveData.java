/*
 * Saves the logged-in user as JSON in private SharedPreferences. The SharedPreferences are fetched
 * through the app Context that Utils.getApp provides.
 */
package com.prinenia.videoline.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.prinenia.videoline.modle.UserModel;

public class SaveData {
    private static final String PREFS = "save_data";
    private static final String KEY_USER = "user";
    private static SaveData instance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized SaveData getInstance() {
        if (instance == null) {
            instance = new SaveData();
        }
        return instance;
    }

    /**
     * Looked up on each call rather than cached, so every method reads and writes the same
     * "save_data" file.
     */
    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public UserModel getUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        // Returns null when no user has been saved or after clearData.
        return json == null ? null : new Gson().fromJson(json, UserModel.class);
    }

    public void saveData(UserModel user) {
        // apply writes asynchronously, but later reads through SharedPreferences already see the
        // new value.
        prefs().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public void clearData() {
        // Only the user entry is removed.
        prefs().edit().remove(KEY_USER).apply();
    }

    /**
     * Each call re-parses the stored JSON. getId and getToken both return null when no user is
     * stored.
     */
    public String getId() {
        UserModel user = getUserInfo();
        return user == null ? null : user.getId();
    }

    public String getToken() {
        UserModel user = getUserInfo();
        return user == null ? null : user.getToken();
    }
}
