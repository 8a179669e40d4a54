package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class CuckooSettingBeautyActivity extends BaseActivity {

    FrameLayout video_chat_small;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_setting_beauty;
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
}
