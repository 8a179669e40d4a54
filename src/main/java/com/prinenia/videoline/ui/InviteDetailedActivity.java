package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class InviteDetailedActivity extends BaseActivity {

    RelativeLayout titleBack;
    TextView titleTv;
    RelativeLayout titleRight;
    RelativeLayout fm;
    NavigationTabStrip tabs;
    ViewPager vp;
    View icon;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invite_detailed;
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
