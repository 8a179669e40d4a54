package com.prinenia.videoline.webview.config;

import android.content.Context;

/**
 * The web pages' "injectedObject" bridge.
 */
public class ImageClickInterface {

    private Context context;

    public ImageClickInterface(Context context) {
        this.context = context;
    }
}
