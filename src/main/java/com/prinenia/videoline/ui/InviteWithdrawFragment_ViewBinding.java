/*
 * Wires InviteWithdrawFragment to a caller-supplied root view: four text and edit fields are
 * looked up, and two ids get click listeners that call the fragment's toD and toHis. The two
 * clickable views are kept so unbind can detach their listeners, which capture the fragment. With
 * no one-argument constructor, the fragment's inflated view must be passed in.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class InviteWithdrawFragment_ViewBinding implements Unbinder {
  private InviteWithdrawFragment target;

  /**
   * Stored only so unbind can reach this view again and remove its listener.
   */
  private View toDrawingView;
  private View hisView;

  @UiThread
  public InviteWithdrawFragment_ViewBinding(final InviteWithdrawFragment target, View source) {
    this.target = target;

    target.hint_t = Utils.findRequiredViewAsType(source, R.id.hint_top, "field 'hint_t'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.hint_b = Utils.findRequiredViewAsType(source, R.id.hint_b, "field 'hint_b'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.invite_money_et, "field 'moneyEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_drawing, "method 'toD'");
    toDrawingView = view;
    // ButterKnife's debouncing listener swallows a click that arrives while an earlier one is
    // still being handled, so rapid double taps do not call toD twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toD();
      }
    });
    view = Utils.findRequiredView(source, R.id.his, "method 'toHis'");
    hisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_t = null;
    target.edit = null;
    target.hint_b = null;
    target.moneyEt = null;

    // Removing the listener releases the fragment captured by the anonymous class, and then the
    // view reference itself is dropped.
    toDrawingView.setOnClickListener(null);
    toDrawingView = null;
    hisView.setOnClickListener(null);
    hisView = null;
  }
}
