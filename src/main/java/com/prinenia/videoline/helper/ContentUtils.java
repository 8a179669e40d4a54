/*
 * Static constants grouped in nested holders: display strings and an image folder name, messaging
 * account settings, and intent extra keys with a default value.
 */
package com.prinenia.videoline.helper;

/**
 * 常量值
 */
public class ContentUtils {
    public static class Str {
        public static final String rmb = "元";
        public static final String imgPath = "demonImg";    //图片保存的文件夹
    }
    public static class TxContent{
        /**
         * Not final, unlike most constants here, so it can be assigned at runtime; it starts at 0.
         */
        public static int SDK_APPID = 0;
        public static int ACCOUNT_TYPE = 22738;
    }
    public static class INTENT {
        public static final String KEY_STATUS = "statusKey";
        public static final String KEY_PLAYER_ID = "playerId";

        public static final int DEFLAULT_VALUE = 0;
    }

}
