/*
 * Binds the one RecyclerView of CuckooGiftCabinetGiftListActivity into its rv_content_list field
 * and clears it on unbind. The base binding is set up before this field and released after it.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooGiftCabinetGiftListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooGiftCabinetGiftListActivity target;

  @UiThread
  public CuckooGiftCabinetGiftListActivity_ViewBinding(CuckooGiftCabinetGiftListActivity target) {
    // Searches from the window's decor view, so the list is found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooGiftCabinetGiftListActivity_ViewBinding(CuckooGiftCabinetGiftListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CuckooGiftCabinetGiftListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;

    super.unbind();
  }
}
