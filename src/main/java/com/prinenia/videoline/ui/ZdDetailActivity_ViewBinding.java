/*
 * Wires ZdDetailActivity's views into its fields by id after the base class does its own binding.
 * Clicks on the left toolbar button go to target.onClick through a debouncing listener. unbind
 * undoes this: it nulls the fields, detaches the click listener and then lets the base class clean
 * up. Each lookup is required, so a missing id fails at bind time with the field name in the
 * message.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class ZdDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZdDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View toolbarLeftBtnView;

  @UiThread
  public ZdDetailActivity_ViewBinding(ZdDetailActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdDetailActivity_ViewBinding(final ZdDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_btn, "field 'toolbarLeftBtn' and method 'onClick'");
    target.toolbarLeftBtn = Utils.castView(view, R.id.toolbar_left_btn, "field 'toolbarLeftBtn'", ImageView.class);
    toolbarLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ZdDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
    target.toolbar = null;
    target.toolbarLeftBtn = null;
    target.toolbarTitle = null;

    toolbarLeftBtnView.setOnClickListener(null);
    toolbarLeftBtnView = null;

    super.unbind();
  }
}
