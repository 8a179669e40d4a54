/*
 * Base callback that parses each successful response as a JsonRequest. When its code is 10001 it
 * shows the server's msg as a short toast. Subclasses supply the Context for that toast through
 * getContextToJson.
 */
package com.prinenia.videoline.inter;

import android.content.Context;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class JsonCallback extends StringCallback {
    public abstract Context getContextToJson();

    @Override
    public void onSuccess(String s, Call call, Response response) {
        JsonRequest json = JsonRequest.getJsonObj(s);
        // The null check covers input that Gson parses to null, such as an empty body. Any other
        // code shows nothing.
        if (json != null && json.getCode() == 10001) {
            Toast.makeText(getContextToJson(), json.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
