/*
 * Maps each funny filter choice to a label string, the matching MtFunnyFilter value from the SDK
 * model and an icon. Unlike MtEffectFilterEnum and MtFilter, it has only one string resource per
 * constant, so getString is the only text getter. There are eleven constants, and values() yields
 * them in declaration order with NO_FILTER first.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrovo.mt.R;
import com.zenrovo.sdk.model.MtFunnyFilter;

public enum MtFunnyFilterEnum {
    /**
     * NO_FILTER pairs with MtFunnyFilter.NO_FUNNY_FILTER, so selecting it hands the SDK that value
     * rather than null.
     */
    NO_FILTER(R.string.none, MtFunnyFilter.NO_FUNNY_FILTER, R.drawable.icon_funny_none),
    ALIEN(R.string.funny_alien, MtFunnyFilter.ALIEN_FUNNY_FILTER, R.drawable.icon_funny_alien),
    BIG_NOSE(R.string.funny_big_nose, MtFunnyFilter.BIG_NOSE_FUNNY_FILTER, R.drawable.icon_funny_bignose),
    BIG_MOUTH(R.string.funny_big_mouth, MtFunnyFilter.BIG_MOUTH_FUNNY_FILTER, R.drawable.icon_funny_bigmouth),
    SQUARE_FACE(R.string.funny_square_face, MtFunnyFilter.SQUARE_FACE_FUNNY_FILTER, R.drawable.icon_funny_square_face),
    BIG_HEAD(R.string.funny_big_head, MtFunnyFilter.BIG_HEAD_FUNNY_FILTER, R.drawable.icon_funny_bighead),
    PLUMP_FACE(R.string.funny_plump_face, MtFunnyFilter.PLUMP_FACE_FUNNY_FILTER, R.drawable.icon_funny_plump_face),
    PEAS_EYES(R.string.funny_peas_eyes, MtFunnyFilter.PEAS_EYES_FUNNY_FILTER, R.drawable.icon_funny_peas_eyes),
    LARGE_FOREHEAD(R.string.funny_large_forehead, MtFunnyFilter.LARGE_FOREHEAD_FUNNY_FILTER, R.drawable.icon_funny_large_forehead),
    ARCH_FACE(R.string.funny_arch_face, MtFunnyFilter.ARCH_FACE_FUNNY_FILTER, R.drawable.icon_funny_arch_face),
    /**
     * SNAKE_SPIRIT takes its label from funny_snake_spirit_face and its icon from
     * icon_funny_snake_spirit_face, names longer than the constant's own.
     */
    SNAKE_SPIRIT(R.string.funny_snake_spirit_face, MtFunnyFilter.SNAKE_SPIRIT_FUNNY_FILTER, R.drawable.icon_funny_snake_spirit_face);

    private int stringId;
    /**
     * Holds the SDK value that getFunnyFilter returns unchanged; no Context is needed to read it.
     */
    private MtFunnyFilter funnyFilter;
    private int imageId;

    MtFunnyFilterEnum(@StringRes int stringId, MtFunnyFilter funnyFilter, @DrawableRes int imageId) {
        this.stringId = stringId;
        this.funnyFilter = funnyFilter;
        this.imageId = imageId;
    }

    /**
     * Resolves the label through the given Context's resources, so it follows that Context's
     * locale.
     */
    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    public MtFunnyFilter getFunnyFilter() {
        return funnyFilter;
    }

    /**
     * Resources.getDrawable with one argument returns the icon with no theme applied.
     */
    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }
}
