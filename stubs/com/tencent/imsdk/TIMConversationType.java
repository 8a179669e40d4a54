// Stand-in for the IM SDK's TIMConversationType (com.tencent.imsdk): only one-to-one chats exist.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
