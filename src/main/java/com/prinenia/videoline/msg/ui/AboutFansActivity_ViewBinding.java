/*
 * Uses ButterKnife to bind the SwipeRefreshLayout with id sw_refresh into
 * AboutFansActivity.mSwRefresh, and clears it again on unbind.
 */
package com.prinenia.videoline.msg.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class AboutFansActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutFansActivity target;

  @UiThread
  public AboutFansActivity_ViewBinding(AboutFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutFansActivity_ViewBinding(AboutFansActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if sw_refresh is missing or is not a SwipeRefreshLayout, naming the field in the
    // message.
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AboutFansActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRefresh = null;

    super.unbind();
  }
}
