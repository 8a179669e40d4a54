package com.prinenia.videoline.helper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * 腾讯云相关辅助接口 （登录、退出）
 *
 */
public class TxLogin {

    private static final String TAG = "TxLogin";

    private TxLogin() {
    }

    /**
     * 登录腾讯云即时通信
     *
     * @param identify 当前用户的身份id
     * @param userSig  用户登录即时通信的签名
     * @param callBack 登录结果的回调接口
     */
    public static void loginIm(final String identify, final String userSig,
                               final TIMCallBack callBack) {
        // A null id or signature returns without calling the callback, so the caller gets no
        // success or error notice.
        if (identify == null || userSig == null)
            return;
        TIMManager.getInstance().login(identify, userSig, callBack);
    }

    /**
     * 退出腾讯云即时通信
     *
     * @param callBack 退出登录结果的回调接口
     */
    public static void logout(final TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }


}
