/*
 * Butter Knife binding for CuckooHomePageUserInfoFragment. The constructor finds the RecyclerView
 * with id rv_content_list under the source view and assigns it to the fragment's field. unbind
 * releases both that view and the binding's reference to the fragment.
 */
package com.prinenia.videoline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class CuckooHomePageUserInfoFragment_ViewBinding implements Unbinder {
  private CuckooHomePageUserInfoFragment target;

  @UiThread
  public CuckooHomePageUserInfoFragment_ViewBinding(CuckooHomePageUserInfoFragment target,
      View source) {
    this.target = target;

    // Throws when the id is absent from source or the view found there is not a RecyclerView.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooHomePageUserInfoFragment target = this.target;
    // The null target marks a binding that is already released, so repeated unbinding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
  }
}
