/*
 * Defines the quick-beauty presets. Each preset is a fixed set of 25 skin and face-shape strengths
 * plus a filter name, a filter strength and a filter position. MtSharedPreferences uses
 * STANDARD_DEFAULT as the fallback for every beauty and shape getter, and saveQuickBeautyChanged
 * stores a preset's values scaled by a factor. MtQuickBeautyAdapter and MtSharedPrefKey use a
 * preset's ordinal as a list index, so reordering the constants changes which row appears
 * selected.
 */
package com.zenrovo.mt.model;

public enum MtQuickBeautyDefault {
    /**
     * STANDARD_DEFAULT has an empty filter name and filter value 0. Saving it at any scale
     * therefore stores 0 under the bare "beauty_filter_" key.
     */
    STANDARD_DEFAULT(70, 80, 10, 5, 0,
            20, 20, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, "", 0, 0),
    /**
     * Signed values such as -10 are allowed. Scaling truncates toward zero, so -10 at scale 0.55
     * becomes -5 (from -5.5).
     */
    LOLITA_DEFAULT(75, 70, 30, 10, 5,
            45, 30, 20, 0, 0, 10, 10, 20,
            -10, 0, 10, 0, 0, 10, -10, 10,
            0, 0, -10, 20, "fennen", 70, 10),
    GODDESS_DEFAULT(70, 75, 15, 20, 5,
            30, 40, 10, 20, 20, 10, 0, 10,
            10, 5, 5, 0, 5, 20, 0, 20,
            10, 20, 0, 10, "weimei", 60, 13),
    CELEBRITY_DEFAULT(80, 85, 20, 15, 10,
            40, 50, 20, 30, 30, 20, 10, 20,
            15, 10, 10, 5, 10, 30, -5, 30,
            20, 30, -5, 30, "yuanqi", 60, 16),
    NATURAL_DEFAULT(50, 60, 10, 5, 0,
            10, 15, 5, 5, 5, 0, 0, 5,
            0, 0, 0, 0, 0, 0, 0, 5,
            0, 0, 0, 5, "qingxin", 50, 3),
    MILK_DEFAULT(85, 70, 20, 5, 10,
            20, 25, 10, 0, 0, 0, 0, 10,
            0, 0, 0, 0, 0, 10, 0, 10,
            0, 0, 0, 10, "baixi", 70, 2),
    CARMEL_DEFAULT(60, 70, 25, 10, -5,
            25, 30, 10, 10, 10, 0, 0, 10,
            5, 0, 0, 0, 0, 10, 0, 10,
            0, 10, 0, 10, "huaijiu", 60, 12),
    PAINTING_DEFAULT(65, 80, 15, 25, 0,
            25, 30, 10, 10, 10, 10, 0, 10,
            5, 0, 5, 0, 5, 15, 0, 15,
            5, 10, 0, 15, "rixi", 70, 5),
    NECTARINE_DEFAULT(70, 75, 35, 10, 5,
            30, 30, 15, 5, 5, 5, 5, 10,
            0, 0, 0, 0, 0, 15, -5, 10,
            5, 5, -5, 20, "yinghong", 70, 15),
    HOLIDAY_DEFAULT(65, 65, 20, 15, 10,
            25, 25, 10, 10, 5, 5, 0, 10,
            5, 0, 5, 0, 0, 10, 0, 10,
            5, 5, 0, 20, "qingliang", 60, 6);

    /**
     * The five skin adjustments. Each one maps one-to-one onto a whiteness to brightness getter
     * and setter in MtSharedPreferences.
     */
    public final int whiteness, blurriness, rosiness, clearness, brightness;
    /**
     * Face-shape strengths, in the same order as the constructor arguments and the shape setters
     * in saveQuickBeautyChanged.
     */
    public final int eyeEnlarge, cheekThin, cheekNarrow, cheekBone, jawBone, temple, headLessen, faceLessen;
    public final int chin, philtrum, forehead, eyeSpace, eyeCornerTrim, eyeCornerEnlarge, noseEnlarge, noseThin;
    public final int noseApex, noseRoot, mouthTrim, mouthSmile;
    /**
     * Suffix of the preset's beauty filter key: "fennen", for example, is saved under
     * "beauty_filter_fennen".
     */
    public final String filterName;
    /**
     * The preset's filter strength, scaled together with the other values when saved.
     */
    public final int filterVal;
    public final int filterPosition;

    /**
     * All 28 arguments are positional and most are int, so swapping two neighbours still compiles.
     * Keep each constant's values in the same order as this parameter list.
     */
    MtQuickBeautyDefault(int whiteness, int blurriness, int rosiness, int clearness, int brightness,
                         int eyeEnlarge, int cheekThin, int cheekNarrow, int cheekBone, int jawBone, int temple, int headLessen, int faceLessen,
                         int chin, int philtrum, int forehead, int eyeSpace, int eyeCornerTrim, int eyeCornerEnlarge, int noseEnlarge, int noseThin,
                         int noseApex, int noseRoot, int mouthTrim, int mouthSmile, String filterName, int filterVal, int filterPosition) {
        this.whiteness = whiteness;
        this.blurriness = blurriness;
        this.rosiness = rosiness;
        this.clearness = clearness;
        this.brightness = brightness;
        this.eyeEnlarge = eyeEnlarge;
        this.cheekThin = cheekThin;
        this.cheekNarrow = cheekNarrow;
        this.cheekBone = cheekBone;
        this.jawBone = jawBone;
        this.temple = temple;
        this.headLessen = headLessen;
        this.faceLessen = faceLessen;
        this.chin = chin;
        this.philtrum = philtrum;
        this.forehead = forehead;
        this.eyeSpace = eyeSpace;
        this.eyeCornerTrim = eyeCornerTrim;
        this.eyeCornerEnlarge = eyeCornerEnlarge;
        this.noseEnlarge = noseEnlarge;
        this.noseThin = noseThin;
        this.noseApex = noseApex;
        this.noseRoot = noseRoot;
        this.mouthTrim = mouthTrim;
        this.mouthSmile = mouthSmile;
        this.filterName = filterName;
        this.filterVal = filterVal;
        this.filterPosition = filterPosition;
    }
}
