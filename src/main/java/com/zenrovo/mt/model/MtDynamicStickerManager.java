/*
 * Holds a list of MtDynamicSticker set from outside and finds one by name with a linear scan.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtDynamicStickerManager {
    private List<MtDynamicSticker> stickers;

    public List<MtDynamicSticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<MtDynamicSticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * Gives the first sticker whose getName equals name, else null; a null list or a null name
     * throws NullPointerException.
     */
    MtDynamicSticker findSticker(String name) {
        for(MtDynamicSticker sticker : stickers) {
            if(name.equals(sticker.getName())) {
                return sticker;
            }
        }
        return null;
    }
}
