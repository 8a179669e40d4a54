/*
 * Binds the VerticalViewPager of CuckooVideoTouchPlayerActivity into vertical_view_page and
 * releases it on unbind. The base activity binding is constructed before it and unbound after it.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class CuckooVideoTouchPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoTouchPlayerActivity target;

  @UiThread
  public CuckooVideoTouchPlayerActivity_ViewBinding(CuckooVideoTouchPlayerActivity target) {
    // Lookup starts at the window's decor view, covering the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVideoTouchPlayerActivity_ViewBinding(CuckooVideoTouchPlayerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The pager class comes from the verticalviewpager library. Any other view class under
    // vertical_view_page makes this lookup throw.
    target.vertical_view_page = Utils.findRequiredViewAsType(source, R.id.vertical_view_page, "field 'vertical_view_page'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    CuckooVideoTouchPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws once target has been cleared.
    this.target = null;

    target.vertical_view_page = null;

    super.unbind();
  }
}
