/*
 * Butter Knife binding for CharmFragment. The constructor finds the view with id bg inside the
 * source view and stores it in the fragment's bg field. unbind clears that field and drops the
 * binding's reference to the fragment.
 */
package com.prinenia.videoline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class CharmFragment_ViewBinding implements Unbinder {
  private CharmFragment target;

  @UiThread
  public CharmFragment_ViewBinding(CharmFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing, naming the field in its message.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmFragment target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
  }
}
