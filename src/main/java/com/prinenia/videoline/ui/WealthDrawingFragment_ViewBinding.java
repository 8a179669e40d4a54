/*
 * Binds a WealthDrawingFragment's recharge-list RecyclerView and sends debounced taps on the
 * to_drawing view to checkBind. The fragment supplies its root view. unbind nulls the field and
 * detaches the listener, and a second call throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class WealthDrawingFragment_ViewBinding implements Unbinder {
  private WealthDrawingFragment target;

  private View toDrawingView;

  @UiThread
  public WealthDrawingFragment_ViewBinding(final WealthDrawingFragment target, View source) {
    this.target = target;

    target.recy_recharge = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'recy_recharge'", RecyclerView.class);
    View view;
    // findRequiredView fails if the layout lacks to_drawing, and its message names the bound
    // method.
    view = Utils.findRequiredView(source, R.id.to_drawing, "method 'checkBind'");
    toDrawingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthDrawingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_recharge = null;

    // Removing the listener drops the anonymous listener's hold on target.
    toDrawingView.setOnClickListener(null);
    toDrawingView = null;
  }
}
