// Stand-in for the beauty renderer's magic (screen effect) filter types
// (com.zenrovo.sdk.model.MtMagicFilter), handed to MtSDK.setMagicFilterType.
package com.zenrovo.sdk.model;

public enum MtMagicFilter {
    NO_MAGIC_FILTER,
    RHYTHM_SPLIT_MAGIC_FILTER,
    VIRTUAL_MIRROR_MAGIC_FILTER,
    BLACK_WHITE_MAGIC_FILTER,
    GRID_VIEW_MAGIC_FILTER,
    FOUR_SCREEN_MAGIC_FILTER,
    DRUMBEAT_WAVE_MAGIC_FILTER,
    ANGEL_LIGHT_MAGIC_FILTER,
    COLOR_DANCE_MAGIC_FILTER,
    FLASH_BURR_MAGIC_FILTER,
    ILLUSION_VIGNETTE_MAGIC_FILTER
}
