/*
 * Binds a WealthDetailedActivity's title and icon views, on top of the base activity's bindings,
 * and sends debounced taps on the title_right view to its onR method. The constructor finds the
 * views in the given root and registers the listener. unbind undoes this and can run only once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class WealthDetailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WealthDetailedActivity target;

  private View titleRightView;

  @UiThread
  public WealthDetailedActivity_ViewBinding(WealthDetailedActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealthDetailedActivity_ViewBinding(final WealthDetailedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredView(source, R.id.title_all, "field 'title'");
    target.icon = Utils.findRequiredView(source, R.id.title_right_icon, "field 'icon'");
    View view;
    // findRequiredView fails if the layout has no title_right view, and its message names the
    // bound method.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onR'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onR();
      }
    });
  }

  @Override
  public void unbind() {
    WealthDetailedActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;

    super.unbind();
  }
}
