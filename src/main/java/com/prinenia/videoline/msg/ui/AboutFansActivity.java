package com.prinenia.videoline.msg.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class AboutFansActivity extends BaseActivity {

    SwipeRefreshLayout mSwRefresh;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about_fans;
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
