/*
 * Butter Knife binding for AutoHelloActivity: looks up the toolbar, switch, list, input and add
 * button in the window and stores them into the activity's fields. Clicks on the back button, the
 * switch and the add button all go to the activity's single onClick, which must tell them apart by
 * view id. Those three views are also kept here so unbind can detach their listeners. Unlike the
 * other binding, this one has no base binding and implements Unbinder directly.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class AutoHelloActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind then throws.
   */
  private AutoHelloActivity target;

  /**
   * The three View fields exist only so unbind can remove the click listeners it installed.
   */
  private View toolbarLeftBtnView;

  private View addSwView;

  private View addAutoView;

  /**
   * Binds against the decor view, so all ids are searched in the whole window.
   */
  @UiThread
  public AutoHelloActivity_ViewBinding(AutoHelloActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoHelloActivity_ViewBinding(final AutoHelloActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field and method, and castView throws
    // if the type differs.
    view = Utils.findRequiredView(source, R.id.toolbar_left_btn, "field 'toolbarLeftBtn' and method 'onClick'");
    target.toolbarLeftBtn = Utils.castView(view, R.id.toolbar_left_btn, "field 'toolbarLeftBtn'", ImageView.class);
    toolbarLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_sw, "field 'addSw' and method 'onClick'");
    target.addSw = Utils.castView(view, R.id.add_sw, "field 'addSw'", Switch.class);
    addSwView = view;
    // The switch's clicks pass through the debouncing listener, so a second click before the next
    // frame does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.addEt = Utils.findRequiredViewAsType(source, R.id.add_et, "field 'addEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_auto, "field 'addAuto' and method 'onClick'");
    target.addAuto = Utils.castView(view, R.id.add_auto, "field 'addAuto'", TextView.class);
    addAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this one, or the fields and
   * listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    AutoHelloActivity target = this.target;
    // Makes unbind one-shot: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftBtn = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.addSw = null;
    target.rec = null;
    target.addEt = null;
    target.addAuto = null;

    // Clearing listeners drops the references from the views back to the activity.
    toolbarLeftBtnView.setOnClickListener(null);
    toolbarLeftBtnView = null;
    addSwView.setOnClickListener(null);
    addSwView = null;
    addAutoView.setOnClickListener(null);
    addAutoView = null;
  }
}
