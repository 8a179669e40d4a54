/*
 * Lazily created shared configuration object. getNewBitGuideUrl returns the built-in default URL
 * string.
 */
package com.prinenia.videoline.modle;

public class ConfigModel {
    private static ConfigModel initData;

    private String new_bit_guide_url = "https://web.app.example/guide.html";

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized ConfigModel getInitData() {
        if (initData == null) {
            initData = new ConfigModel();
        }
        return initData;
    }

    public String getNewBitGuideUrl() {
        return new_bit_guide_url;
    }
}
