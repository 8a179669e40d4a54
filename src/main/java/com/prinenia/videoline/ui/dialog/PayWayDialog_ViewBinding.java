/*
 * Binds a PayWayDialog's RecyclerView field to a view found under a source view and makes the
 * cancel view call hide. unbind clears the field and listener and throws if called twice.
 */
package com.prinenia.videoline.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class PayWayDialog_ViewBinding implements Unbinder {
  private PayWayDialog target;

  private View viewSource;

  @UiThread
  public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
    this.target = target;

    View view;
    // Throws if pay_way_rv is absent or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'hide'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // The listener captures the dialog, so it is removed before the view reference is dropped.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
