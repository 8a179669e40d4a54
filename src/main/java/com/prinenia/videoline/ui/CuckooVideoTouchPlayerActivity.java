package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class CuckooVideoTouchPlayerActivity extends BaseActivity {

    VerticalViewPager vertical_view_page;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_video_touch_player;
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
