/*
 * Binds WealthBindFragment's input fields, radio buttons and layout sections from the fragment's
 * view, and routes clicks on the to_drawing view to the fragment's onT method. Unlike the other
 * bindings it has no base class and implements Unbinder directly, so its constructor needs the
 * fragment's view passed in. unbind clears every field, removes the click listener and may be run
 * only once. Because unbind is marked @CallSuper, any subclass that overrides it must still call
 * this version.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class WealthBindFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private WealthBindFragment target;

  /**
   * Keeps the to_drawing view untyped so unbind can remove its listener after the fragment's field
   * is cleared.
   */
  private View toDrawingView;

  @UiThread
  public WealthBindFragment_ViewBinding(final WealthBindFragment target, View source) {
    this.target = target;

    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", EditText.class);
    target.bankCardno = Utils.findRequiredViewAsType(source, R.id.bank_cardno, "field 'bankCardno'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", EditText.class);
    target.ckZfb = Utils.findRequiredViewAsType(source, R.id.ck_zfb, "field 'ckZfb'", RadioButton.class);
    target.ckWx = Utils.findRequiredViewAsType(source, R.id.ck_wx, "field 'ckWx'", RadioButton.class);
    View view;
    // The view is found once and used twice: cast to a TextView for the field, and kept as a View
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.to_drawing, "field 'toDrawing' and method 'onT'");
    // castView throws if the view with this id is not a TextView, naming the field in the error.
    target.toDrawing = Utils.castView(view, R.id.to_drawing, "field 'toDrawing'", TextView.class);
    toDrawingView = view;
    // Repeat clicks that come too fast are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        // onT takes no arguments, so the clicked view is not passed on.
        target.onT();
      }
    });
    target.bankLocal = Utils.findRequiredViewAsType(source, R.id.bank_local, "field 'bankLocal'", EditText.class);
    target.khlocal = Utils.findRequiredViewAsType(source, R.id.khlocal, "field 'khlocal'", LinearLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.ck, "field 'group'", RadioGroup.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", LinearLayout.class);
    target.ckrname = Utils.findRequiredViewAsType(source, R.id.ckrname, "field 'ckrname'", LinearLayout.class);
    target.yhname = Utils.findRequiredViewAsType(source, R.id.yhname, "field 'yhname'", LinearLayout.class);
    target.zfb1 = Utils.findRequiredViewAsType(source, R.id.zfb1, "field 'zfb1'", LinearLayout.class);
    target.zfb2 = Utils.findRequiredViewAsType(source, R.id.zfb2, "field 'zfb2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthBindFragment target = this.target;
    // Calling unbind twice throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ali = null;
    target.bankCardno = null;
    target.name = null;
    target.bankAccount = null;
    target.bankName = null;
    target.ckZfb = null;
    target.ckWx = null;
    target.toDrawing = null;
    target.bankLocal = null;
    target.khlocal = null;
    target.group = null;
    target.bankCard = null;
    target.ckrname = null;
    target.yhname = null;
    target.zfb1 = null;
    target.zfb2 = null;

    // The listener captures the fragment, so clearing it lets the view stop referencing the
    // fragment.
    toDrawingView.setOnClickListener(null);
    toDrawingView = null;
  }
}
