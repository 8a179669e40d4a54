// Stand-in for the beauty renderer's funny (face distortion) filter types
// (com.zenrovo.sdk.model.MtFunnyFilter), handed to MtSDK.setFunnyFilterType.
package com.zenrovo.sdk.model;

public enum MtFunnyFilter {
    NO_FUNNY_FILTER,
    ALIEN_FUNNY_FILTER,
    BIG_NOSE_FUNNY_FILTER,
    BIG_MOUTH_FUNNY_FILTER,
    SQUARE_FACE_FUNNY_FILTER,
    BIG_HEAD_FUNNY_FILTER,
    PLUMP_FACE_FUNNY_FILTER,
    PEAS_EYES_FUNNY_FILTER,
    LARGE_FOREHEAD_FUNNY_FILTER,
    ARCH_FACE_FUNNY_FILTER,
    SNAKE_SPIRIT_FUNNY_FILTER
}
