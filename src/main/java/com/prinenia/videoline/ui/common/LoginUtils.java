/*
 * Handles sign-in and sign-out. doLogin stores the user locally, logs into the IM service, and
 * opens the main screen only when that login succeeds. doLoginOut asks IM to log out, wipes local
 * data and opens the login screen. Both paths end in startClean, which clears the previous screens
 * from the back stack.
 */
package com.prinenia.videoline.ui.common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.prinenia.videoline.R;
import com.prinenia.videoline.helper.TxLogin;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.UserModel;
import com.prinenia.videoline.ui.LoginActivity;
import com.prinenia.videoline.ui.MainActivity;
import com.tencent.imsdk.TIMCallBack;

public class LoginUtils {
    public static void doLogin(final Context context, UserModel userModel) {
        // The user data is saved before the IM call, so it stays stored even when IM login fails
        // and only a toast is shown.
        SaveData.getInstance().saveData(userModel);
        TxLogin.loginIm(userModel.getId(), userModel.getUser_sig(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(context, context.getString(R.string.login_im_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                startClean(context, MainActivity.class);
            }
        });
    }

    public static void doLoginOut(Context context) {
        TxLogin.logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Local data is cleared and the login screen is started right away, without waiting for
        // the logout callbacks, which are empty.
        SaveData.getInstance().clearData();
        startClean(context, LoginActivity.class);
    }

    private static void startClean(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK with CLEAR_TASK removes every activity already in the task before the new one
        // starts, and also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
