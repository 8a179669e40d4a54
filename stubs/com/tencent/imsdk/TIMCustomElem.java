// Stand-in for the IM SDK's TIMCustomElem (com.tencent.imsdk): a part of a message with the app's
// own bytes (here a JSON string in UTF-8).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
