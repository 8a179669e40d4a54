/*
 * Screen for saving the user's contact details for three channels, each with a price, through one
 * API call. Input is trimmed and at least one contact must be filled in; prices are sent as typed,
 * even when empty. The server's reply message is shown as a toast, and only the back button closes
 * the screen.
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

public class ContactSettingActivity extends BaseActivity {
    EditText wechatNumEt;
    EditText wechatNumPriceEt;
    EditText qqNumEt;
    EditText qqNumPriceEt;
    EditText phoneNumEt;
    EditText phoneNumPriceEt;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contact_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initSet() {
        // This listener belongs to the back view alone; the save action runs through the
        // activity's own onClick.
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        String wechat = wechatNumEt.getText().toString().trim();
        String qq = qqNumEt.getText().toString().trim();
        String phone = phoneNumEt.getText().toString().trim();
        // Rejects the request only when all three contacts are empty; one filled contact is
        // enough, e.g. a phone with blank WeChat and QQ.
        if (wechat.isEmpty() && qq.isEmpty() && phone.isEmpty()) {
            showToastMsg("请至少填写一种联系方式");
            return;
        }
        // Arguments go in pairs of contact then price, in the order WeChat, QQ, phone.
        Api.saveContactInfo(wechat, wechatNumPriceEt.getText().toString().trim(), qq,
                qqNumPriceEt.getText().toString().trim(), phone, phoneNumPriceEt.getText().toString().trim(),
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The message is shown whatever the result code, and the screen stays open
                        // afterwards.
                        showToastMsg(JsonRequest.getJsonObj(s).getMsg());
                    }
                });
    }
}
