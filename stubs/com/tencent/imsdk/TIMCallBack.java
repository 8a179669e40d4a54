// Stand-in for the IM SDK's TIMCallBack (com.tencent.imsdk): the result of an action with no value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
