package com.prinenia.videoline.modle.custommsg;

public enum ConversationType {
    /**
     * Declaration order fixes the ordinals, with Invalid at zero; reordering changes ordinal()
     * results.
     */
    Invalid,//无效的，Unknown
    C2C,//单聊
    Group,//群聊
    System//系统
}
