package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class CuckooAddCustomMsgActivity extends BaseActivity {

    TextView top_bar_title_tv;
    ImageView top_bar_back_iv;
    EditText customMsgEt;
    TextView maxNum;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_add_custom_msg;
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
