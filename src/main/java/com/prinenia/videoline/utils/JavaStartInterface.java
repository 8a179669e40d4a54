/*
 * Gives WebView JavaScript a toActivity call that toasts the received name, then shows one of two
 * further toasts depending on whether it equals "activity".
 */
package com.prinenia.videoline.utils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;

public class JavaStartInterface {
    @JavascriptInterface
    public void toActivity(String activityName) {
        ToastUtils.showLong(activityName);
        // TextUtils.equals tolerates null, so a null name goes to the else branch.
        if (TextUtils.equals(activityName, "activity")) {
            ToastUtils.showLong("111111");
        } else {
            ToastUtils.showLong("2222222");
        }
    }
}
