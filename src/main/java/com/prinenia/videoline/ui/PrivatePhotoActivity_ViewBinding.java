/*
 * Binds the SwipeRefreshLayout with id swip onto PrivatePhotoActivity, on top of
 * BaseActivity_ViewBinding. The constructor calls the parent before its own lookup, and unbind
 * clears swip before calling the parent.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class PrivatePhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrivatePhotoActivity target;

  @UiThread
  public PrivatePhotoActivity_ViewBinding(PrivatePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivatePhotoActivity_ViewBinding(PrivatePhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with ButterKnife's IllegalStateException if no view has the id swip or the view found
    // is not a SwipeRefreshLayout.
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PrivatePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swip = null;

    super.unbind();
  }
}
