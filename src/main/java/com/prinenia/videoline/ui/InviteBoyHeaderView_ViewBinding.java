/*
 * Looks up six TextViews by id in a source view, stores them on an InviteBoyHeaderView, and nulls
 * them again on unbind. The one-argument constructor searches the header view itself. Each lookup
 * fails at once through ButterKnife when the id is absent or the view found is not a TextView.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class InviteBoyHeaderView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as spent, so a second unbind throws.
   */
  private InviteBoyHeaderView target;

  @UiThread
  public InviteBoyHeaderView_ViewBinding(InviteBoyHeaderView target) {
    this(target, target);
  }

  @UiThread
  public InviteBoyHeaderView_ViewBinding(InviteBoyHeaderView target, View source) {
    this.target = target;

    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.left_top = Utils.findRequiredViewAsType(source, R.id.left_top, "field 'left_top'", TextView.class);
    target.left_bottom = Utils.findRequiredViewAsType(source, R.id.left_bottom, "field 'left_bottom'", TextView.class);
    target.right_top = Utils.findRequiredViewAsType(source, R.id.right_top, "field 'right_top'", TextView.class);
    target.right_bottom = Utils.findRequiredViewAsType(source, R.id.right_bottom, "field 'right_bottom'", TextView.class);
    // The field is title_canter while the id is title_center; the quoted text only labels
    // ButterKnife's error if this lookup fails.
    target.title_canter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_canter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteBoyHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center = null;
    target.left_top = null;
    target.left_bottom = null;
    target.right_top = null;
    target.right_bottom = null;
    target.title_canter = null;
  }
}
