/*
 * Binds the view_group ViewGroup of an XWebViewActivity into mWebviewGroup. It looks the view up
 * in the window's decor view unless a root is passed in. unbind clears the field, and a repeated
 * unbind throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class XWebViewActivity_ViewBinding implements Unbinder {
  private XWebViewActivity target;

  @UiThread
  public XWebViewActivity_ViewBinding(XWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XWebViewActivity_ViewBinding(XWebViewActivity target, View source) {
    this.target = target;

    // The found view is cast to ViewGroup, which fails if the layout's view_group has another
    // type.
    target.mWebviewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mWebviewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewGroup = null;
  }
}
