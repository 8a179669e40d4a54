// Stand-in for the beauty renderer's tone filter types (com.zenrovo.sdk.model.MtToneFilter),
// handed to MtSDK.setToneFilterType.
package com.zenrovo.sdk.model;

public enum MtToneFilter {
    NO_TONE_FILTER,
    LIGHT_EXPOSURE_TONE_FILTER,
    HIGHLIGHT_TONE_FILTER,
    GRAY_TONE_FILTER,
    AMERICAN_TONE_FILTER,
    BURLYWOOD_TONE_FILTER,
    LOW_KEY_TONE_FILTER,
    LUCENCY_TONE_FILTER
}
