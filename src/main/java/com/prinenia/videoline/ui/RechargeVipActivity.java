package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeVipActivity extends BaseActivity {

    CircleImageView ivAvatar;
    TextView rechangeVipName;
    RelativeLayout userInfoRl;
    LinearLayout topTabLl;
    RecyclerView vipListRv;
    TextView vipState;
    View title;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recharge_vip;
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
