/*
 * Holds a list of MtAtmosphere set from outside and finds one by name with a linear scan.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtAtmosphereManager {
    private List<MtAtmosphere> atmospheres;

    public List<MtAtmosphere> getAtmospheres() {
        return atmospheres;
    }

    public void setAtmospheres(List<MtAtmosphere> atmospheres) {
        this.atmospheres = atmospheres;
    }

    /**
     * Returns the first entry whose getName equals name, or null when none does. Needs
     * setAtmospheres to have been called and a non-null name, otherwise it throws
     * NullPointerException.
     */
    MtAtmosphere findAtmosphere(String name) {
        for(MtAtmosphere atmosphere : atmospheres) {
            if(name.equals(atmosphere.getName())) {
                return atmosphere;
            }
        }
        return null;
    }
}
