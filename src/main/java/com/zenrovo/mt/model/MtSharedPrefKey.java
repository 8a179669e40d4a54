package com.zenrovo.mt.model;

/**
 * In-memory selections shared by the panel's views and adapters for as long as the process lives:
 * a panel or adapter created later starts from them. MtSharedPreferences.initAllSPValues re-applies
 * the filter selections from here.
 */
public class MtSharedPrefKey {
    public static String interactionHint = "";

    public static MtQuickBeautyDefault quickBeautyDefault = MtQuickBeautyDefault.STANDARD_DEFAULT;

    /** Name of the current beauty filter; "" = none. */
    public static String filterName = "";
    public static MtEffectFilterEnum effectFilterEnum = MtEffectFilterEnum.NO_FILTER;
    public static MtToneFilterEnum toneFilterEnum = MtToneFilterEnum.NO_FILTER;
    public static MtFunnyFilterEnum funnyFilterEnum = MtFunnyFilterEnum.NO_FILTER;
    public static MtMagicFilterEnum magicFilterEnum = MtMagicFilterEnum.NO_FILTER;

    /** Highlighted rows of the beauty filter and tone filter lists (0 = NO_FILTER). */
    public static int selectedPositionFilter = 0;
    public static int selectedPositionToneFilter = 0;
}
