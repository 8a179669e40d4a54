/*
 * Integer codes for the beauty panel modes, compared by value.
 */
package com.zenrovo.mt.model;

public class MtBeautyMode {
    public static final int MODE_BEAUTY = 0;
    public static final int MODE_FACE_SHAPE = 1;
    /**
     * The values jump from 1 to 3, so no mode has 2, and the codes cannot serve as consecutive
     * indexes.
     */
    public static final int MODE_FILTER = 3;
    public static final int MODE_QUICK_BEAUTY = 4;
    public static final int MODE_STICKER = 5;
    public static final int MODE_EXPRESSION = 6;
    public static final int MODE_MASK = 7;
    public static final int MODE_ATMOSPHERE = 8;
    public static final int MODE_WATERMARK = 9;
}
