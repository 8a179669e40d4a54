/*
 * Two-page invite details screen: an income page (DrawingFragment) and a withdraw page
 * (InviteWithdrawFragment) in a ViewPager, with a NavigationTabStrip of titles above. initView
 * builds the pages and titles, then links the strip to the pager. The only button wired is the
 * title back button, which closes the screen.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.FragAdapter;
import com.prinenia.videoline.base.BaseActivity;

import java.util.ArrayList;

public class InviteDetailedActivity extends BaseActivity {
    RelativeLayout titleBack;
    TextView titleTv;
    RelativeLayout titleRight;
    RelativeLayout fm;
    NavigationTabStrip tabs;
    ViewPager vp;
    View icon;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invite_detailed;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.invite_detailed);
        // Titles are listed in the same order as the pages below: income first, withdraw second.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.invite_tab_income));
        titles.add(getString(R.string.invite_tab_withdraw));
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new DrawingFragment());
        list.add(new InviteWithdrawFragment());
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), list);
        adapter.setTitleList(titles);
        vp.setAdapter(adapter);
        // This must come after vp.setAdapter, because setViewPager reads the pager's adapter to
        // build one tab per page.
        tabs.setViewPager(vp);
    }

    @Override
    protected void initSet() {
        titleBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button was registered, but the id check keeps other views from closing the
        // screen.
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
