package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class VideoLineEndActivity extends BaseActivity {

    TextView tv_evaluate;
    TextView tv_gift_name;
    TextView tv_video_name;
    TextView tv_video_count;
    TextView tv_gift_count;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line_end;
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
