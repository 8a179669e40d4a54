// Stand-in for the IM SDK's TIMFriendResult (com.tencent.imsdk.ext.sns): the outcome of a
// block-list change for one user.
package com.tencent.imsdk.ext.sns;

public class TIMFriendResult {
    private final String identifier;
    private final int status;

    public TIMFriendResult(String identifier, int status) {
        this.identifier = identifier;
        this.status = status;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getStatus() {
        return status;
    }
}
