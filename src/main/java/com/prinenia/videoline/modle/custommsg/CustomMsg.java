package com.prinenia.videoline.modle.custommsg;

/**
 * Base of the IM custom messages; type tells them apart (each subclass sets its own).
 */
public class CustomMsg {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
