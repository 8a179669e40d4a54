/*
 * Shows a mostly static screen from layout activity_j_w with a back arrow that closes it. The
 * BaseActivity hooks initView, initSet and initPlayerDisplayData are left empty. The only runtime
 * logic chooses the title from the launching intent.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class JWActivity extends BaseActivity {


    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_j_w;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // The layout's own title text stays only for the type "jw"; any other type value replaces
        // it with the fraud-prevention guide heading.
        if (!getIntent().getStringExtra("type").equals("jw")) {
            title.setText("防骗指南");
        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
