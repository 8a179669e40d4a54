package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.jaygoo.widget.RangeSeekBar;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class FriendEditActivity extends BaseActivity {

    RecyclerView friendImageRv;
    RangeSeekBar locationSeekBar;
    RangeSeekBar ageSeekBar;
    TextView ageTv;
    TextView locationTv;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_friend_edit;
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
