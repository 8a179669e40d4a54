/*
 * ButterKnife view binding for Verified2Activity. The constructor finds each required view under
 * source, casts it and stores it in the target's field. The back and certification views get
 * debouncing listeners that both call target.onClick. unbind clears the fields and listeners. A
 * second unbind throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class Verified2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Verified2Activity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View ivBackView;

  private View immediateCertificationView;

  @UiThread
  public Verified2Activity_ViewBinding(Verified2Activity target) {
    // With no root given, the window's decor view is used, so every id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Verified2Activity_ViewBinding(final Verified2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, and throws if the view is missing or
    // of another type.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.immediate_certification, "field 'immediateCertification' and method 'onClick'");
    target.immediateCertification = Utils.castView(view, R.id.immediate_certification, "field 'immediateCertification'", TextView.class);
    immediateCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Verified2Activity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.phone = null;
    target.name = null;
    target.idCard = null;
    target.immediateCertification = null;
    target.ll = null;

    // The listeners are removed as well as the fields, so the views no longer hold a reference to
    // the target through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    immediateCertificationView.setOnClickListener(null);
    immediateCertificationView = null;
  }
}
