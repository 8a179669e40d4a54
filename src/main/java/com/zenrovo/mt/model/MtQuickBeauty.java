/*
 * Lists the quick beauty presets. Each one ties together a display string resource, an
 * MtQuickBeautyDefault entry and an icon drawable. The annotated constructor lets lint check that
 * the ids passed are string and drawable resources. Labels and icons are resolved through a
 * Context only when asked for, and getQuickBeautyDefault returns the paired MtQuickBeautyDefault
 * constant unchanged.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrovo.mt.R;

public enum MtQuickBeauty {
    STANDARD(R.string.standard, MtQuickBeautyDefault.STANDARD_DEFAULT, R.drawable.icon_standard),
    LOLITA(R.string.lolita, MtQuickBeautyDefault.LOLITA_DEFAULT, R.drawable.icon_lolita),
    GODDESS(R.string.goddess, MtQuickBeautyDefault.GODDESS_DEFAULT, R.drawable.icon_goddess),
    CELEBRITY(R.string.celebrity, MtQuickBeautyDefault.CELEBRITY_DEFAULT, R.drawable.icon_celebrity),
    NATURAL(R.string.natural, MtQuickBeautyDefault.NATURAL_DEFAULT, R.drawable.icon_natural),
    MILK(R.string.milk, MtQuickBeautyDefault.MILK_DEFAULT, R.drawable.icon_milk),
    CARMEL(R.string.carmel, MtQuickBeautyDefault.CARMEL_DEFAULT, R.drawable.icon_carmel),
    PAINTING(R.string.painting, MtQuickBeautyDefault.PAINTING_DEFAULT, R.drawable.icon_painting),
    NECTARINE(R.string.nectarine, MtQuickBeautyDefault.NECTARINE_DEFAULT, R.drawable.icon_nectarine),
    HOLIDAY(R.string.holiday, MtQuickBeautyDefault.HOLIDAY_DEFAULT, R.drawable.icon_holiday);

    private int stringId;
    private MtQuickBeautyDefault quickBeautyDefault;
    private int imageId;

    MtQuickBeauty(@StringRes int stringId, MtQuickBeautyDefault quickBeautyDefault, @DrawableRes int imageId) {
        this.stringId = stringId;
        this.quickBeautyDefault = quickBeautyDefault;
        this.imageId = imageId;
    }

    /**
     * Resolves the label from the Context's resources on each call rather than caching it.
     */
    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * Loads the icon drawable for imageId through the Context's resources each time it is called.
     */
    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }

    public MtQuickBeautyDefault getQuickBeautyDefault() {
        return quickBeautyDefault;
    }

}
