/*
 * Report form. The reported user's id comes from the "REPORT_USER_ID" extra. A trimmed, non-empty
 * reason is required before the report is sent. The server's message is always toasted, and the
 * screen closes only on code 1.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.JsonRequestBase;

import okhttp3.Call;
import okhttp3.Response;

public class ReportActivity extends BaseActivity {
    private EditText reason;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        reason = findViewById(R.id.report_reason);
        // The click listeners are wired here in initView, which is why initSet is left empty.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.report_submit).setOnClickListener(this);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.report_submit:
                String text = reason.getText().toString().trim();
                // return rather than break skips the request, so whitespace-only reasons never
                // reach the server.
                if (text.isEmpty()) {
                    showToastMsg("请填写举报原因");
                    return;
                }
                // If the extra is absent, getStringExtra yields null and that null is passed to
                // the request as the user id.
                Api.report(getIntent().getStringExtra("REPORT_USER_ID"), text, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestBase bean = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                        showToastMsg(bean.getMsg());
                        // Any other code leaves the form open so the reason can be changed and
                        // resent.
                        if (bean.getCode() == 1) {
                            finish();
                        }
                    }
                });
                break;
        }
    }
}
