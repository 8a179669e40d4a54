/*
 * Butter Knife binding for CuckooHomePageImageFragment. The constructor looks up the RecyclerView
 * with id rv_content_list in the source view and stores it in the fragment's field. unbind nulls
 * that field and the binding's own reference, and may run only once.
 */
package com.prinenia.videoline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class CuckooHomePageImageFragment_ViewBinding implements Unbinder {
  private CuckooHomePageImageFragment target;

  @UiThread
  public CuckooHomePageImageFragment_ViewBinding(CuckooHomePageImageFragment target, View source) {
    this.target = target;

    // The typed lookup throws if the view is missing or is not a RecyclerView.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooHomePageImageFragment target = this.target;
    // After the first unbind, target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
  }
}
