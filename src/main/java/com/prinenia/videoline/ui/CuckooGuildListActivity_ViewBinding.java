/*
 * Looks up CuckooGuildListActivity's RecyclerView into rv_content_list when built and sets the
 * field back to null on unbind, wrapped around the base activity binding.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooGuildListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooGuildListActivity target;

  @UiThread
  public CuckooGuildListActivity_ViewBinding(CuckooGuildListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooGuildListActivity_ViewBinding(CuckooGuildListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with IllegalStateException if rv_content_list is missing from the layout or is not a
    // RecyclerView.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CuckooGuildListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind throws, so the fields are released only once.
    this.target = null;

    target.rv_content_list = null;

    super.unbind();
  }
}
