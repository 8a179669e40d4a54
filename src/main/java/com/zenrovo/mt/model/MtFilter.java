/*
 * Lists the beauty filter choices, each with a label string, a second string resource and an icon.
 * Unlike MtEffectFilterEnum and MtFunnyFilterEnum, it holds no SDK model value, only resource ids.
 * The eighteen constants keep declaration order in values(), so NO_FILTER always comes first in a
 * list built from it.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrovo.mt.R;

public enum MtFilter {
    /**
     * NO_FILTER's icon is mt_nobeautyfilter_icon, a different resource from the
     * mt_noeffectfilter_icon used by MtEffectFilterEnum.NO_FILTER.
     */
    NO_FILTER(R.string.none, R.string.name_none, R.drawable.mt_nobeautyfilter_icon),
    CHUNZHEN  (R.string.chunzhen,  R.string.name_chunzhen,   R.drawable.mt_chunzhen_icon ),
    WHITE     (R.string.white,     R.string.name_white,      R.drawable.mt_white_icon    ),
    QINGXIN   (R.string.qingxin,   R.string.name_qingxin,    R.drawable.mt_qingxin_icon  ),
    /**
     * Some icon names differ from the constant name, as with ROMANTIC here and STANDARD further
     * down, so check these entries before renaming a drawable.
     */
    ROMANTIC  (R.string.romantic,  R.string.name_romantic,   R.drawable.mt_langman_icon  ),
    RIXI      (R.string.rixi,      R.string.name_rixi,       R.drawable.mt_rixi_icon     ),
    QINGLIANG (R.string.qingliang, R.string.name_qingliang,  R.drawable.mt_qingliang_icon),
    BAILAN    (R.string.bailan,    R.string.name_bailan,     R.drawable.mt_bailan_icon   ),
    LANDIAO   (R.string.landiao,   R.string.name_landiao,    R.drawable.mt_landiao_icon  ),
    CHAOTUO   (R.string.chaotuo,   R.string.name_chaotuo,    R.drawable.mt_chaotuo_icon  ),
    FENNEN    (R.string.fennen,    R.string.name_fennen,     R.drawable.mt_fennen_icon   ),
    /**
     * STANDARD's strings are named standard_filter and name_standard_filter rather than after the
     * constant, unlike the entries around it.
     */
    STANDARD  (R.string.standard_filter, R.string.name_standard_filter, R.drawable.mt_biaozhun_icon    ),
    HUAIJIU   (R.string.huaijiu,   R.string.name_huaijiu,    R.drawable.mt_huaijiu_icon  ),
    WEIMEI    (R.string.weimei,    R.string.name_weimei,     R.drawable.mt_weimei_icon   ),
    XIANGFEN  (R.string.xiangfen,  R.string.name_xiangfen,   R.drawable.mt_xiangfen_icon ),
    YINGHONG  (R.string.yinghong,  R.string.name_yinghong,   R.drawable.mt_yinghong_icon ),
    YUANQI    (R.string.yuanqi,    R.string.name_yuanqi,     R.drawable.mt_yuanqi_icon   ),
    YUNSHANG  (R.string.yunshang,  R.string.name_yunshang,   R.drawable.mt_yunshang_icon );

    /**
     * These three ints are all resource ids; nothing else is stored per constant.
     */
    private int stringId;
    private int filterNameId;
    private int imageId;

    MtFilter(@StringRes int stringId, @StringRes int filterNameId, @DrawableRes int imageId) {
        this.stringId = stringId;
        this.filterNameId = filterNameId;
        this.imageId = imageId;
    }

    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * Returns the text of the name_ resource, which differs from the label that getString returns.
     */
    public String getFilterName(@NonNull Context context) {
        return context.getResources().getString(filterNameId);
    }

    /**
     * Loads the icon without a theme through the one-argument getDrawable.
     */
    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }
}
