/*
 * Binds the single ImageView iv_bg of PlayerCallActivity from the window's decor view, after
 * BaseActivity_ViewBinding has bound the base activity's views.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class PlayerCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayerCallActivity target;

  @UiThread
  public PlayerCallActivity_ViewBinding(PlayerCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerCallActivity_ViewBinding(PlayerCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerCallActivity target = this.target;
    // A repeated unbind throws here, before any field or the parent's bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;

    // Parent cleanup comes after iv_bg is nulled, mirroring the constructor's order in reverse.
    super.unbind();
  }
}
