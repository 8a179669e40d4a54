/*
 * Builds absolute image URLs, and loads images into views with Glide.
 */
package com.prinenia.videoline.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinenia.videoline.R;

public class Utils {
    public static String getCompleteImgUrl(String url) {
        // Null and empty input both give an empty string.
        if (url == null || url.isEmpty()) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        Uri api = Uri.parse(com.blankj.utilcode.util.Utils.getApp().getString(R.string.api_url));
        return api.getScheme() + "://" + api.getEncodedAuthority() + (url.startsWith("/") ? "" : "/") + url;
    }

    public static void loadHeadHttpImg(Context context, String url, ImageView view) {
        // The url is loaded exactly as given, without passing through getCompleteImgUrl.
        Glide.with(context).load(url).into(view);
    }
}
