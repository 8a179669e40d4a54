/*
 * Posts a text update. Only the publish button submits. Any other view wired to onClick, which
 * here is the back button, closes the screen. The trimmed content must be non-empty before any
 * request is made. The server's message is always shown, and the screen closes only when the
 * response code is 1.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

public class PushDynamicActivity extends BaseActivity {
    private EditText contentEt;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_push_dynamic;
    }

    @Override
    protected void initView() {
        contentEt = findViewById(R.id.push_dynamic_et);
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.push_dynamic_btn).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // Anything other than the publish button simply finishes.
        if (v.getId() != R.id.push_dynamic_btn) {
            finish();
            return;
        }
        String content = contentEt.getText().toString().trim();
        // Checked after trimming, so input made only of spaces is refused without a request.
        if (content.isEmpty()) {
            showToastMsg("请输入动态内容");
            return;
        }
        Api.pushDynamic(content, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest json = JsonRequest.getJsonObj(s);
                showToastMsg(json.getMsg());
                // Any code other than 1 keeps the screen open with the text intact, so the user
                // can edit and retry.
                if (json.getCode() == 1) {
                    finish();
                }
            }
        });
    }
}
