package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class ExtensionInfoActvity extends BaseActivity {

    SwipeRefreshLayout swip;
    RecyclerView recy;
    TextView tab1;
    TextView tab2;
    View title;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_extension_info;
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

    public void onC(View view) {

    }
}
