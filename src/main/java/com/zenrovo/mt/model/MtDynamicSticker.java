package com.zenrovo.mt.model;

/**
 * One entry of stickers.json, filled by Gson (see MtDynamicStickerManager). The name is what the
 * SDK applies; the category picks the tab: "default" (hot), "jieri" (festival) or "mengxi" (cute).
 */
public class MtDynamicSticker {
    private String name;
    private String category;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
