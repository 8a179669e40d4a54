/*
 * Carries a sticker's name and category. The adapters pass the name to the SDK and store it in
 * preferences.
 */
package com.zenrovo.mt.model;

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
