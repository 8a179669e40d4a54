/*
 * Carries one atmosphere name, read through getName(). The class itself never assigns it.
 */
package com.zenrovo.mt.model;

public class MtAtmosphere {
    private String name;

    public String getName() {
        return name;
    }
}
