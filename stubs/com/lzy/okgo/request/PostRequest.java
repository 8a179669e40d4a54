// Stand-in for OkGo 2.x's PostRequest (com.lzy.okgo.request): a form POST of string and file
// fields, sent through okhttp 3; the callback is called on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Only plain fields and files are sent; none of OkGo's headers, cache modes or before/after
 * callbacks exist here.
 */
public class PostRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public PostRequest params(String key, File file) {
        if (file != null) {
            files.put(key, file);
        }
        return this;
    }

    public void execute(final StringCallback callback) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // Each file part is typed application/octet-stream, where OkGo guesses the type
                // from the file name.
                multi.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multi.build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).post(body).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String text;
                try {
                    text = response.body().string();
                } catch (final IOException e) {
                    onFailure(call, e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            callback.onSuccess(text, call, response);
                        } else {
                            callback.onError(call, response,
                                    new IOException("HTTP " + response.code() + " from " + url));
                        }
                    }
                });
            }
        });
    }
}
