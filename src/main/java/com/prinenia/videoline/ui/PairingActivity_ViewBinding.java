/*
 * Adds one binding, the RecyclerView with id pair_rv, to PairingActivity on top of what
 * BaseActivity_ViewBinding binds. Unbind clears that field before delegating to the parent.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class PairingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PairingActivity target;

  @UiThread
  public PairingActivity_ViewBinding(PairingActivity target) {
    // Searches the window's decor view, which holds the activity's content only once it has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairingActivity_ViewBinding(PairingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pairRv = Utils.findRequiredViewAsType(source, R.id.pair_rv, "field 'pairRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PairingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairRv = null;

    super.unbind();
  }
}
