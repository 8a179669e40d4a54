/*
 * ButterKnife view binding for VerifiedActivity. Three clickable views are bound: back plus the
 * two entries "sm" and "sp". Each gets a debouncing listener that forwards to target.onClick, so
 * the activity tells them apart by view id. Three plain views are bound as well. unbind nulls the
 * six fields, detaches the three listeners, and throws if called again.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, so a later unbind finds null and throws.
   */
  private VerifiedActivity target;

  /**
   * The three View fields exist only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View smView;

  private View spView;

  @UiThread
  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // Uses the decor view, so ids are looked up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the back view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Because sm, sp and back share target.onClick, a new clickable view must get its own id case
    // there.
    view = Utils.findRequiredView(source, R.id.sm, "field 'sm' and method 'onClick'");
    target.sm = Utils.castView(view, R.id.sm, "field 'sm'", LinearLayout.class);
    smView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp, "field 'sp' and method 'onClick'");
    target.sp = Utils.castView(view, R.id.sp, "field 'sp'", LinearLayout.class);
    spView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are found and cast but get no listener.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.smStatus = Utils.findRequiredViewAsType(source, R.id.sm_status, "field 'smStatus'", TextView.class);
    target.spStatus = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'spStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.sm = null;
    target.sp = null;
    target.ll = null;
    target.smStatus = null;
    target.spStatus = null;

    // Detaching each listener drops the closure's hold on the target along with the field
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    smView.setOnClickListener(null);
    smView = null;
    spView.setOnClickListener(null);
    spView = null;
  }
}
