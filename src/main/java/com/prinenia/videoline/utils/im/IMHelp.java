/*
 * Wraps the IM SDK's blacklist add and remove calls for a single user. Each method wraps the id in
 * a one-item list and forwards the SDK's result to the caller's callback.
 */
package com.prinenia.videoline.utils.im;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;

import java.util.Collections;
import java.util.List;

public class IMHelp {
    public static void addBlackUser(String userId, TIMValueCallBack<List<TIMFriendResult>> cb) {
        TIMManager.getInstance().addBlackList(Collections.singletonList(userId), cb);
    }

    public static void deleteBlackUser(String userId, TIMValueCallBack<List<TIMFriendResult>> cb) {
        TIMManager.getInstance().delBlackList(Collections.singletonList(userId), cb);
    }
}
