package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class UserGuardBuyActivity extends BaseActivity {

    RecyclerView buy_list;
    TextView balanceTv;
    TextView paymentAmountTv;
    TextView validityPeriodTv;
    TextView remainingTimeTv;
    TextView anchorNameTv;
    View title;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_guard_buy;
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

    public void hint() {

    }

    public void onClik(View view) {

    }
}
