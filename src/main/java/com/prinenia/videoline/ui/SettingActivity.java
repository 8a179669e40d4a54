/*
 * Settings menu. Each entry opens its own screen, logout signs out and closes, and the back button
 * or any other wired view closes. The pay-ratio entry is shown only for one particular combination
 * of the "sex" and "state" extras.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.ui.common.LoginUtils;

public class SettingActivity extends BaseActivity {
    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The entry is visible only when "sex" is 2 and "state" is "1". A missing sex defaults to
        // 0 and hides it. Calling equals on the literal avoids a null check when "state" is
        // absent.
        boolean anchor = getIntent().getIntExtra("sex", 0) == 2 && "1".equals(getIntent().getStringExtra("state"));
        findViewById(R.id.setting_ratio).setVisibility(anchor ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initSet() {
        // One loop gives all six views the same listener, so onClick's switch must cover every id
        // listed here.
        for (int id : new int[]{R.id.title_back, R.id.setting_contact, R.id.setting_ratio, R.id.setting_custom_msg,
                R.id.setting_beauty, R.id.setting_logout}) {
            findViewById(id).setOnClickListener(this);
        }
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
            case R.id.setting_contact:
                startActivity(new Intent(this, ContactSettingActivity.class));
                break;
            case R.id.setting_ratio:
                startActivity(new Intent(this, CuckooChangeUserRatioActivity.class));
                break;
            case R.id.setting_custom_msg:
                startActivity(new Intent(this, CuckooCustomMsgActivity.class));
                break;
            case R.id.setting_beauty:
                startActivity(new Intent(this, CuckooSettingBeautyActivity.class));
                break;
            // doLoginOut runs first, and then this screen is closed.
            case R.id.setting_logout:
                LoginUtils.doLoginOut(this);
                finish();
                break;
            // The default branch handles title_back.
            default:
                finish();
                break;
        }
    }
}
