/*
 * Hosts the wallet screen, with two text tabs (recharge and withdrawal) above a fragment
 * container. Each tab click recolours both tabs and swaps in a new fragment. initData clicks the
 * recharge tab itself, so that tab starts selected.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class WealthActivity extends BaseActivity {
    private TextView rechargeTab;
    private TextView drawingTab;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wealth;
    }

    @Override
    protected void initView() {
        rechargeTab = findViewById(R.id.wealth_tab_recharge);
        drawingTab = findViewById(R.id.wealth_tab_drawing);
    }

    @Override
    protected void initSet() {
        rechargeTab.setOnClickListener(this);
        drawingTab.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Reuses the click handler to select the recharge tab and load its page on first show.
        onClick(rechargeTab);
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // Any view other than the recharge tab counts as the withdrawal tab. A fresh fragment is
        // created on every click, so page state is not kept between switches.
        boolean recharge = v == rechargeTab;
        rechargeTab.setTextColor(ContextCompat.getColor(this, recharge ? R.color.wealth_tab_selected : R.color.wealth_tab_normal));
        drawingTab.setTextColor(ContextCompat.getColor(this, recharge ? R.color.wealth_tab_normal : R.color.wealth_tab_selected));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fm, recharge ? new WealthRechargeFragment() : new WealthDrawingFragment()).commit();
    }

    public static void startWealthActivity(Context context) {
        context.startActivity(new Intent(context, WealthActivity.class));
    }
}
