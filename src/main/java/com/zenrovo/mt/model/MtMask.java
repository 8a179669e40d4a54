package com.zenrovo.mt.model;

/**
 * One entry of masks.json, filled by Gson (see MtMaskManager). The name is what the SDK applies.
 */
public class MtMask {
    private String name;

    public String getName() {
        return name;
    }
}
