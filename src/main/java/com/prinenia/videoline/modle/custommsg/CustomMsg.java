/*
 * Base holder for a custom message's integer type tag.
 */
package com.prinenia.videoline.modle.custommsg;

public class CustomMsg {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
