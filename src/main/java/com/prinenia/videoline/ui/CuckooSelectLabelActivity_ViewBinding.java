/*
 * Binds CuckooSelectLabelActivity's TagFlowLayout to its tab_flow field and releases it on unbind,
 * on top of the base activity binding.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CuckooSelectLabelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooSelectLabelActivity target;

  @UiThread
  public CuckooSelectLabelActivity_ViewBinding(CuckooSelectLabelActivity target) {
    // Form for an activity, where the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooSelectLabelActivity_ViewBinding(CuckooSelectLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view under tab_flow must be a TagFlowLayout. Otherwise the lookup throws, and the
    // activity never gets a wrongly typed field.
    target.tab_flow = Utils.findRequiredViewAsType(source, R.id.tab_flow, "field 'tab_flow'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CuckooSelectLabelActivity target = this.target;
    // Guards against a repeat unbind, which would otherwise touch an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_flow = null;

    super.unbind();
  }
}
