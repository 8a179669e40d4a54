/*
 * Collects a phone number, a name and an ID card number and sends them through Api.getVerified.
 * onCreate inflates the layout, binds the views with ButterKnife and sets dark status bar icons.
 * onClick handles both the back icon and the submit button. The screen closes only when the
 * server's reply message says the submission succeeded; any other reply is shown as a toast and
 * the form stays open.
 */
package com.prinenia.videoline.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.modle.CodeBean;

import okhttp3.Call;
import okhttp3.Response;

public class Verified2Activity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.immediate_certification)
    TextView immediateCertification;
    @BindView(R.id.ll)
    RelativeLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified2);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.iv_back, R.id.immediate_certification})
    public void onClick(View view) {
        // Both bound ids share this method, so the branch is picked by the tapped view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.immediate_certification:
                // Checks run in the order phone, name, ID card, and only the first empty one gets
                // a prompt. For example, with the phone filled and the other two empty, only the
                // prompt for the name is shown. The text is not trimmed, so input made only of
                // spaces counts as filled.
                if (phone.getText().toString().equals("")) {
                    ToastUtils.showLong("请输入手机号");
                } else if (name.getText().toString().equals("")) {
                    ToastUtils.showLong("请输入姓名");
                } else if (idCard.getText().toString().equals("")) {
                    ToastUtils.showLong("请输入身份证号");
                } else {
                    // The request is sent only when all three fields are non-empty, and it carries
                    // the raw field text.
                    Api.getVerified(phone.getText().toString(), name.getText().toString(), idCard.getText().toString(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Each successful reply is parsed into a CodeBean, and its message is
                            // shown whether or not the submission was accepted.
                            CodeBean bean = new Gson().fromJson(s, CodeBean.class);
                            ToastUtils.showLong(bean.getMsg());
                            // Success is detected by comparing the message with the literal for
                            // "submission successful", not by a status code. Any other wording
                            // keeps the activity open.
                            if (bean.getMsg().equals("提交成功")) {
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }
}
