/*
 * Gives WebView JavaScript a copyText call that puts the given text on the clipboard and shows a
 * long confirmation toast.
 */
package com.prinenia.videoline.utils;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class JavaScriptInterface
{

    //防止注入攻击在JellyBean(API 17)版本及其以上
    @JavascriptInterface
    public void copyText(String text)
    {
        ClipboardUtils.copyText(text);
        ToastUtils.showLong("复制成功");
    }

}
