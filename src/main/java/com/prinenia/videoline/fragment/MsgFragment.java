package com.prinenia.videoline.fragment;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MsgFragment extends BaseFragment {

    TextView sysyemMsgCountTv;
    TextView subscribeMsgCountTv;
    QMUITopBar msgPageTopBar;
    RelativeLayout right;
    RelativeLayout momoRlayout;
    RelativeLayout left;
    ViewPager vp;
    TextView frendRed;
    TextView moRed;
    View subscribeMsgView;
    View momoMsgView;
    View systemMsgView;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    public void top(View view) {

    }
}
