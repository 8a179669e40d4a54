package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class WealthDetailedActivity extends BaseActivity {

    View title;
    View icon;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wealth_detailed;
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

    public void onR() {

    }

    public static void start(Context context, int type) {
        context.startActivity(new android.content.Intent(context, WealthDetailedActivity.class).putExtra("type", type));
    }
}
