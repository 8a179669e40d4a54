/*
 * Carries one mask name. MtMaskAdapter sends it to the SDK and stores it on click.
 */
package com.zenrovo.mt.model;

public class MtMask {
    private String name;

    public String getName() {
        return name;
    }
}
