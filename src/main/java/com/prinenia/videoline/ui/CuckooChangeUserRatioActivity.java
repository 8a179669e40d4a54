package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class CuckooChangeUserRatioActivity extends BaseActivity {

    EditText et_video;
    EditText et_gift;
    EditText et_msg;
    EditText et_short_video;
    EditText et_img;
    TextView tv_videoline_max;
    TextView tv_gift_max;
    TextView tv_chat_max;
    TextView tv_video_max;
    TextView tv_photo_max;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_change_user_ratio;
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
