package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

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

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onClick(View view) {

    }
}
