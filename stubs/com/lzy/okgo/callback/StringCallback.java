// Stand-in for OkGo 2.x's StringCallback (com.lzy.okgo.callback): receives the reply body as a
// String. Both methods run on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
