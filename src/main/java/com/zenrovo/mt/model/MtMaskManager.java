/*
 * Holds the mask list that MtJsonParser fills from masks.json through Gson.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtMaskManager {
    private List<MtMask> masks;

    public List<MtMask> getMasks() {
        return masks;
    }

    public void setMasks(List<MtMask> masks) {
        this.masks = masks;
    }

    /**
     * Returns the first mask with an equal name, or null; name and the list must both be non-null.
     */
    MtMask findMask(String name) {
        for (MtMask mask : masks) {
            if (name.equals(mask.getName())) {
                return mask;
            }
        }
        return null;
    }
}
