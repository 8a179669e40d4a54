/*
 * Binds TransTitleBar's ti field to the TextView with id title_tv inside the given source view,
 * and sets it back to null on unbind. Each binding instance can unbind only once.
 */
package com.prinenia.videoline.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class TransTitleBar_ViewBinding implements Unbinder {
  private TransTitleBar target;

  @UiThread
  public TransTitleBar_ViewBinding(TransTitleBar target) {
    // Looks the view up within the title bar itself.
    this(target, target);
  }

  @UiThread
  public TransTitleBar_ViewBinding(TransTitleBar target, View source) {
    this.target = target;

    // Butter Knife throws if title_tv is absent or is not a TextView, so binding fails at once
    // rather than later.
    target.ti = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'ti'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransTitleBar target = this.target;
    // A cleared target marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ti = null;
  }
}
