package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CuckooSelectLabelActivity extends BaseActivity {

    TagFlowLayout tab_flow;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_select_label;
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
