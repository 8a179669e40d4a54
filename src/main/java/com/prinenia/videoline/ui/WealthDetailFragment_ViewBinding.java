/*
 * Binds WealthDetailFragment's month, year, type and coin views on top of the list binding from
 * its base class, and sends clicks on sel_date to the fragment's showDate. unbind clears these
 * fields and the listener before letting the base class clear its own.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseListFragment_ViewBinding;

public class WealthDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {

    private  WealthDetailFragment target;

    /**
     * Stored only so unbind can detach its listener, because the fragment keeps no field for this
     * view.
     */
    private  View selDateView;

    @UiThread
    public WealthDetailFragment_ViewBinding(WealthDetailFragment target, View view) {
        // The base list binding runs first, using the same root view.
        super(target,view);
        this.target = target;
        target.manll =  Utils.findRequiredViewAsType(view, R.id.manll, "field 'manll'", LinearLayout.class);
        target.tv_month = Utils.findRequiredViewAsType(view, R.id.month_num, "field 'tv_month'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(view, R.id.year_num, "field 'tv_year'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(view, R.id.type, "field 'tv_type'", TextView.class);
        target.all_coin = Utils.findRequiredViewAsType(view, R.id.all_coin, "field 'all_coin'", TextView.class);
        View view1;
        // The required lookup throws if sel_date is missing from the root view.
        view1 = Utils.findRequiredView(view, R.id.sel_date, "method 'showDate'");
        selDateView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.showDate();
            }
        });
    }


    @Override
    public void unbind() {
        WealthDetailFragment target = this.target;
        // Fails on a second unbind because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.manll = null;
        target.tv_month = null;
        target.tv_year = null;
        target.tv_type = null;
        target.all_coin = null;

        selDateView.setOnClickListener(null);
        selDateView = null;

        // Runs after this class's fields are cleared, matching the reverse of the constructor's
        // order.
        super.unbind();

    }

}
