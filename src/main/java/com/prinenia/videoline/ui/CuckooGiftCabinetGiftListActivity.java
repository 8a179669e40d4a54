package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class CuckooGiftCabinetGiftListActivity extends BaseActivity {

    RecyclerView rv_content_list;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_gift_cabinet_gift_list;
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
