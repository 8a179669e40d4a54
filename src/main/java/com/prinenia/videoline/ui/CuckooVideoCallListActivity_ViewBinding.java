/*
 * Binds CuckooVideoCallListActivity's RecyclerView into rv_content_list on construction and nulls
 * it on unbind. The base binding runs first on setup and last on teardown.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooVideoCallListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoCallListActivity target;

  @UiThread
  public CuckooVideoCallListActivity_ViewBinding(CuckooVideoCallListActivity target) {
    // The whole window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVideoCallListActivity_ViewBinding(CuckooVideoCallListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if rv_content_list is missing or not a RecyclerView, so the
    // field is never left null after construction.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CuckooVideoCallListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.rv_content_list = null;

    super.unbind();
  }
}
