/*
 * Hosts one wealth-related page, chosen by the "type" intent extra, and titles it. start passes
 * the type in. initView maps it to a fragment and a title, shows the icon's parent only for
 * recharge and withdrawal, and puts the fragment in the container.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.fragment.CharmFragment;

public class WealthDetailedActivity extends BaseActivity {
    /**
     * Values for the "type" extra read in initView.
     */
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_DRAWING = 2;
    public static final int TYPE_CHARM = 3;
    public static final int TYPE_BIND = 7;
    public static final int TYPE_LEVEL = 9;

    View title;
    View icon;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wealth_detailed;
    }

    @Override
    protected void initView() {
        // With no extra the level page is shown; any value not listed below also falls through to
        // it.
        int type = getIntent().getIntExtra("type", TYPE_LEVEL);
        Fragment page;
        String name;
        switch (type) {
            case TYPE_BIND:
                page = new WealthBindFragment();
                name = "绑定账号";
                break;
            case TYPE_RECHARGE:
                page = new WealthRechargeFragment();
                name = "充值";
                break;
            case TYPE_DRAWING:
                page = new WealthDrawingFragment();
                name = "提现";
                break;
            case TYPE_CHARM:
                page = new CharmFragment();
                name = "魅力榜";
                break;
            default:
                page = new MyLevelFragment();
                name = "等级说明";
                break;
        }
        ((TextView) title.findViewById(R.id.title_tv)).setText(name);
        // Only the recharge and withdrawal pages make the icon's parent visible; the other pages
        // leave it as the layout sets it.
        if (type == TYPE_RECHARGE || type == TYPE_DRAWING) {
            ((View) icon.getParent()).setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fm, page).commit();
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

    public void onR() {
        // Opens ZdDetailActivity with no extras.
        startActivity(new Intent(this, ZdDetailActivity.class));
    }

    public static void start(Context context, int type) {
        // Type should be one of the TYPE_ constants; any other value shows the level page.
        context.startActivity(new Intent(context, WealthDetailedActivity.class).putExtra("type", type));
    }
}
