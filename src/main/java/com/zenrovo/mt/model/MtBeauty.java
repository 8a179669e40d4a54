/*
 * Lists five basic beauty adjustments. Each one pairs a label string resource with an icon
 * drawable resource. Both are resolved against a Context only when asked, so the text follows that
 * Context's current locale.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrovo.mt.R;

public enum MtBeauty {
    WHITENESS(R.string.whiteness, R.drawable.icon_whiteness),
    BLURRINESS(R.string.blurriness, R.drawable.icon_blurriness),
    ROSINESS(R.string.rosiness, R.drawable.icon_rosiness),
    CLEARNESS(R.string.clearness, R.drawable.icon_clearness),
    BRIGHTNESS(R.string.brightness, R.drawable.icon_brightness);

    /**
     * These are resource IDs, looked up on every call, so the enum holds no Context or loaded
     * resource.
     */
    private int stringId;
    private int imageId;

    MtBeauty(@StringRes int stringId, @DrawableRes int imageId) {
        this.stringId = stringId;
        this.imageId = imageId;
    }

    /**
     * Resolves the label through the given Context's resources at call time.
     */
    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }
}
