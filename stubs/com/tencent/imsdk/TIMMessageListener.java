// Stand-in for the IM SDK's TIMMessageListener (com.tencent.imsdk): new messages for the signed-in
// user. Return true to keep them from the listeners registered after this one.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
