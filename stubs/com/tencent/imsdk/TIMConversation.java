// Stand-in for the IM SDK's TIMConversation (com.tencent.imsdk): the chat with one peer; sends
// messages through the in-process service of TIMManager.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final boolean ok = TIMManager.getInstance().send(peer, msg);
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callBack.onSuccess(msg);
                } else {
                    callBack.onError(6014, "not logged in");
                }
            }
        });
    }
}
