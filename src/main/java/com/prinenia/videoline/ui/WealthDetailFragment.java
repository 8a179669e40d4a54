package com.prinenia.videoline.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseListFragment;

public class WealthDetailFragment extends BaseListFragment {

    LinearLayout manll;
    TextView tv_month;
    TextView tv_year;
    TextView tv_type;
    TextView all_coin;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wealth_detail, container, false);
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

    public void showDate() {

    }

    public WealthDetailFragment setType(int type) {
        return this;
    }
}
