/*
 * Holds the current filter, preset and filter-list choices as static fields, in memory only.
 * Adapters write them on click, and MtSharedPreferences.initAllSPValues reads them. Nothing here
 * saves them to disk, so they fall back to these initial values after a process restart.
 */
package com.zenrovo.mt.model;

public class MtSharedPrefKey {
    public static String interactionHint = "";

    public static MtQuickBeautyDefault quickBeautyDefault = MtQuickBeautyDefault.STANDARD_DEFAULT;

    public static String filterName = "";
    public static MtEffectFilterEnum effectFilterEnum = MtEffectFilterEnum.NO_FILTER;
    public static MtToneFilterEnum toneFilterEnum = MtToneFilterEnum.NO_FILTER;
    public static MtFunnyFilterEnum funnyFilterEnum = MtFunnyFilterEnum.NO_FILTER;
    public static MtMagicFilterEnum magicFilterEnum = MtMagicFilterEnum.NO_FILTER;

    public static int selectedPositionFilter = 0;
    public static int selectedPositionToneFilter = 0;
}
