/*
 * Binds a WealthRechargeFragment's recharge list, payment-method list and zs_coin text view, and
 * sends debounced taps on to_pay to startPay. Each view is looked up in the fragment's root and
 * cast to the expected type. unbind clears the three fields and the listener, and a second unbind
 * throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class WealthRechargeFragment_ViewBinding implements Unbinder {
  private WealthRechargeFragment target;

  private View toPayView;

  @UiThread
  public WealthRechargeFragment_ViewBinding(final WealthRechargeFragment target, View source) {
    this.target = target;

    target.recy_recharge = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'recy_recharge'", RecyclerView.class);
    target.recy_payway = Utils.findRequiredViewAsType(source, R.id.recharge_payway, "field 'recy_payway'", RecyclerView.class);
    target.zs = Utils.findRequiredViewAsType(source, R.id.zs_coin, "field 'zs'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'startPay'");
    toPayView = view;
    // Taps are debounced, so a rapid double tap reaches startPay once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call stops at the check above instead
    // of clearing them again.
    this.target = null;

    target.recy_recharge = null;
    target.recy_payway = null;
    target.zs = null;

    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
