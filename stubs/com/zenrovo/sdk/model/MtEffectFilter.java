// Stand-in for the beauty renderer's effect filter types (com.zenrovo.sdk.model.MtEffectFilter),
// handed to MtSDK.setEffectFilterType.
package com.zenrovo.sdk.model;

public enum MtEffectFilter {
    NO_FILTER,
    KA_TONG,
    YOU_HUA,
    SU_MIAO,
    BAN_HUA,
    FU_DIAO,
    MA_SAI_KE,
    YUN_DONG,
    JIAO_PIAN,
    YUN_YING,
    LAO_ZHAO_PIAN
}
