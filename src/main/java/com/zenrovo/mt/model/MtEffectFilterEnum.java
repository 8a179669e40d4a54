/*
 * Pairs each effect filter choice with a label string, a second string resource, the matching
 * MtEffectFilter value from the SDK model and an icon. values() returns the constants in
 * declaration order, so a list built from it starts with NO_FILTER. The getters that take a
 * Context look up their resource ids each time they are called; getEffectFilter needs no Context
 * and returns the stored SDK value.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrovo.mt.R;
import com.zenrovo.sdk.model.MtEffectFilter;

public enum MtEffectFilterEnum {
    /**
     * NO_FILTER takes its second string from name_none, while every other constant uses a key_
     * resource, so getFilterName does not follow one naming pattern across all entries.
     */
    NO_FILTER(R.string.none, R.string.name_none, MtEffectFilter.NO_FILTER, R.drawable.mt_noeffectfilter_icon),
    KA_TONG(R.string.katong, R.string.key_katong, MtEffectFilter.KA_TONG, R.drawable.mt_katong_icon),
    YOU_HUA(R.string.youhua, R.string.key_youhua, MtEffectFilter.YOU_HUA, R.drawable.mt_youhua_icon),
    SU_MIAO(R.string.sumiao, R.string.key_sumiao, MtEffectFilter.SU_MIAO, R.drawable.mt_sumiao_icon),
    BAN_HUA(R.string.banhua, R.string.key_banhua, MtEffectFilter.BAN_HUA, R.drawable.mt_banhua_icon),
    FU_DIAO(R.string.fudiao, R.string.key_fudiao, MtEffectFilter.FU_DIAO, R.drawable.mt_fudiao_icon),
    MA_SAI_KE(R.string.masaike, R.string.key_masaike, MtEffectFilter.MA_SAI_KE, R.drawable.mt_masaike_icon),
    YUN_DONG(R.string.yundong, R.string.key_yundong, MtEffectFilter.YUN_DONG, R.drawable.mt_yundong_icon),
    JIAO_PIAN(R.string.jiaopian, R.string.key_jiaopian, MtEffectFilter.JIAO_PIAN, R.drawable.mt_jiaopian_icon),
    YUN_YING(R.string.yunying, R.string.key_yunying, MtEffectFilter.YUN_YING, R.drawable.mt_yunying_icon),
    LAO_ZHAO_PIAN(R.string.laozhaopian, R.string.key_laozhaopian, MtEffectFilter.LAO_ZHAO_PIAN, R.drawable.mt_laozhaopian_icon);

    private int stringId;
    private int filterNameId;
    private MtEffectFilter effectFilter;
    private int imageId;

    MtEffectFilterEnum(@StringRes int stringId, @StringRes int filterNameId, MtEffectFilter effectFilter, @DrawableRes int imageId) {
        this.stringId = stringId;
        this.filterNameId = filterNameId;
        this.effectFilter = effectFilter;
        this.imageId = imageId;
    }

    /**
     * Resolves the label through the given Context's resources, so the text follows that Context's
     * configuration, such as its locale.
     */
    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * Returns the text of the second resource; for NO_FILTER that is the name_none string.
     */
    public String getFilterName(@NonNull Context context) {
        return context.getResources().getString(filterNameId);
    }

    public MtEffectFilter getEffectFilter() {
        return effectFilter;
    }

    /**
     * Uses the one-argument Resources.getDrawable, which loads the image without applying a theme.
     */
    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }
}
