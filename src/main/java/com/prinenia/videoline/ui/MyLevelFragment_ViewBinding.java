/*
 * Looks up the views of MyLevelFragment (five TextViews, a ProgressBar and a RecyclerView) in a
 * caller-supplied root view and stores them on the fragment. Unbind nulls the same seven fields.
 * Only the two-argument constructor exists, so the fragment's view must exist first. Unbind works
 * once: it clears target first and throws on any later call.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class MyLevelFragment_ViewBinding implements Unbinder {
  private MyLevelFragment target;

  @UiThread
  public MyLevelFragment_ViewBinding(MyLevelFragment target, View source) {
    this.target = target;

    target.je = Utils.findRequiredViewAsType(source, R.id.je, "field 'je'", TextView.class);
    // The id is top_level while the field is top_l; the quoted text names the field in
    // ButterKnife's error if the view is missing.
    target.top_l = Utils.findRequiredViewAsType(source, R.id.top_level, "field 'top_l'", TextView.class);
    target.hint_level = Utils.findRequiredViewAsType(source, R.id.hint_level, "field 'hint_level'", TextView.class);
    target.v_l = Utils.findRequiredViewAsType(source, R.id.v_l, "field 'v_l'", TextView.class);
    target.v_r = Utils.findRequiredViewAsType(source, R.id.v_r, "field 'v_r'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.level_pb, "field 'pb'", ProgressBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.je = null;
    target.top_l = null;
    target.hint_level = null;
    target.v_l = null;
    target.v_r = null;
    target.pb = null;
    target.list = null;
  }
}
