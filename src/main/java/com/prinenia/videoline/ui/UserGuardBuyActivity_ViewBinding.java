/*
 * Binds UserGuardBuyActivity's list, title and text views to its fields, connects two tap targets
 * to it, and clears both in unbind. A tap on pay_now_tv calls the no-argument hint, and a tap on
 * tv_shtq passes the tapped view to onClik. Neither tap target has a field on the activity, so
 * payNowView and tvShtqView are the only references unbind can use to remove their listeners.
 * Build the binding after the layout exists and unbind exactly once; a second unbind throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class UserGuardBuyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuardBuyActivity target;

  private View payNowView;

  private View tvShtqView;

  @UiThread
  public UserGuardBuyActivity_ViewBinding(UserGuardBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuardBuyActivity_ViewBinding(final UserGuardBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.buy_list = Utils.findRequiredViewAsType(source, R.id.guard_list_rv, "field 'buy_list'", RecyclerView.class);
    // Bound without a type check, so title may be any View.
    target.title = Utils.findRequiredView(source, R.id.title_all, "field 'title'");
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.paymentAmountTv = Utils.findRequiredViewAsType(source, R.id.payment_amount_tv, "field 'paymentAmountTv'", TextView.class);
    target.validityPeriodTv = Utils.findRequiredViewAsType(source, R.id.validity_period_tv, "field 'validityPeriodTv'", TextView.class);
    target.remainingTimeTv = Utils.findRequiredViewAsType(source, R.id.remaining_time_tv, "field 'remainingTimeTv'", TextView.class);
    target.anchorNameTv = Utils.findRequiredViewAsType(source, R.id.anchor_name_tv, "field 'anchorNameTv'", TextView.class);
    // The description names only the method because this view is looked up just to receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.pay_now_tv, "method 'hint'");
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here, because hint takes no arguments.
        target.hint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shtq, "method 'onClik'");
    tvShtqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserGuardBuyActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_list = null;
    target.title = null;
    target.balanceTv = null;
    target.paymentAmountTv = null;
    target.validityPeriodTv = null;
    target.remainingTimeTv = null;
    target.anchorNameTv = null;

    // Removing the listeners stops the views from holding the activity that the anonymous
    // listeners capture.
    payNowView.setOnClickListener(null);
    payNowView = null;
    tvShtqView.setOnClickListener(null);
    tvShtqView = null;

    super.unbind();
  }
}
