package com.zenrovo.mt.model;

/**
 * One entry of atmospheres.json, filled by Gson (see MtAtmosphereManager). The name is what the SDK applies.
 */
public class MtAtmosphere {
    private String name;

    public String getName() {
        return name;
    }
}
