/*
 * Entry screen. A user who is already signed in skips straight into the app; otherwise the user
 * logs in with a phone number, an optional sex and a birthday. initView checks uId first and, if
 * it is set, finishes without building the form. On code 1, doLogin sends a new account to
 * ChooseLabelsAct with the entered sex, birthday and login data. An existing account goes through
 * LoginUtils.doLogin and this screen closes. Server and network errors show a toast and hide the
 * loading dialog.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.fony.ChooseLabelsAct;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestLogin;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.ui.common.LoginUtils;

import okhttp3.Call;
import okhttp3.Response;

public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private RadioGroup rgSex;
    private EditText etBirthday;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // A non-null uId means a stored login. The early return skips the form, so the input
        // fields stay null and the login button is never wired.
        if (uId != null) {
            LoginUtils.doLogin(this, SaveData.getInstance().getUserInfo());
            finish();
            return;
        }
        etPhone = findViewById(R.id.et_phone);
        rgSex = findViewById(R.id.rg_sex);
        etBirthday = findViewById(R.id.et_birthday);
        findViewById(R.id.btn_login).setOnClickListener(this);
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
        if (v.getId() == R.id.btn_login) {
            doLogin();
        }
    }

    private void doLogin() {
        String phone = etPhone.getText().toString().trim();
        // The phone is the only required field; sex and birthday may be blank.
        if (phone.isEmpty()) {
            showToastMsg(getString(R.string.login_phone_empty));
            return;
        }
        int checked = rgSex.getCheckedRadioButtonId();
        // Maps the radio choice to the request value: male gives "1", female "2", and nothing
        // checked gives "".
        final String sex = checked == R.id.rb_male ? "1" : checked == R.id.rb_female ? "2" : "";
        final String birthday = etBirthday.getText().toString().trim();
        // The dialog is hidden in both callbacks, so it closes whether the request succeeds or
        // fails.
        showLoadingDialog("");
        Api.login(phone, sex, birthday, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Hidden before any branch, so every outcome, including an error code, closes the
                // dialog.
                hideLoadingDialog();
                JsonRequestLogin json = (JsonRequestLogin) JsonRequestBase.getJsonObj(s, JsonRequestLogin.class);
                if (json.getCode() != 1) {
                    showToastMsg(json.getMsg());
                } else if (json.getIs_new() == 1) {
                    Intent intent = new Intent(LoginActivity.this, ChooseLabelsAct.class);
                    intent.putExtra("birthday", birthday);
                    intent.putExtra("sex", sex);
                    intent.putExtra(ChooseLabelsAct.USER_LOGIN_INFO, json.getData());
                    startActivity(intent);
                } else {
                    // Existing accounts are logged in with the returned data, and this screen
                    // closes.
                    LoginUtils.doLogin(LoginActivity.this, json.getData());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parent handler runs first, then the dialog is hidden and a generic upload
                // error is shown.
                super.onError(call, response, e);
                hideLoadingDialog();
                showToastMsg(getString(R.string.upload_data_error));
            }
        });
    }
}
