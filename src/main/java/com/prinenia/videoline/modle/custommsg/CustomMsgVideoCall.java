/*
 * Custom message that describes a call by id, call type and price, with its type tag always 12.
 */
package com.prinenia.videoline.modle.custommsg;

public class CustomMsgVideoCall extends CustomMsg {
    private String call_id;
    private int call_type;
    private int price;

    public CustomMsgVideoCall(String call_id, int call_type, int price) {
        // Sets the tag before the fields, so every instance carries 12 regardless of arguments.
        setType(12);
        this.call_id = call_id;
        this.call_type = call_type;
        this.price = price;
    }

    public String getCall_id() {
        return call_id;
    }

    public int getCall_type() {
        return call_type;
    }

    public int getPrice() {
        return price;
    }
}
