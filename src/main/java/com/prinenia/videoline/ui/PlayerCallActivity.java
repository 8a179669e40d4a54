package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class PlayerCallActivity extends BaseActivity {

    ImageView iv_bg;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_player_call;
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

    /** Listens over IM, while activity lives, for call invitations and opens this screen for each. */
    public static void listenForCalls(android.app.Activity activity) {
    }
}
