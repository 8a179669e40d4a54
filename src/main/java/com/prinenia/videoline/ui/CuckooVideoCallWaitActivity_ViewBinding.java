/*
 * Binds the call_player_msg TextView of CuckooVideoCallWaitActivity and clears it on unbind. The
 * base activity binding is set up first and torn down last.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooVideoCallWaitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoCallWaitActivity target;

  @UiThread
  public CuckooVideoCallWaitActivity_ViewBinding(CuckooVideoCallWaitActivity target) {
    // Uses the decor view as the root, so the text view may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVideoCallWaitActivity_ViewBinding(CuckooVideoCallWaitActivity target, View source) {
    super(target, source);

    this.target = target;

    // call_player_msg must be a TextView in the layout, or the constructor throws.
    target.call_player_msg = Utils.findRequiredViewAsType(source, R.id.call_player_msg, "field 'call_player_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    CuckooVideoCallWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind fail loudly here.
    this.target = null;

    target.call_player_msg = null;

    super.unbind();
  }
}
