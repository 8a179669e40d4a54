/*
 * Binds CuckooCustomMsgActivity's views and clicks through Butter Knife. The constructor runs the
 * base binding first, then looks up a RecyclerView, a title TextView and a back ImageView into the
 * activity's fields, and sends clicks on btn_save and btn_add to onClick. unbind undoes all of
 * this, calls the base unbind last, and may run only once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooCustomMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooCustomMsgActivity target;

  /**
   * Kept so that unbind can detach the save button's listener. view2131296398 holds the add button
   * for the same reason.
   */
  private View view2131296424;

  private View view2131296398;

  @UiThread
  public CuckooCustomMsgActivity_ViewBinding(CuckooCustomMsgActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooCustomMsgActivity_ViewBinding(CuckooCustomMsgActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type. A layout change therefore fails here, not later on a null field.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
    target.top_bar_title_tv = Utils.findRequiredViewAsType(source, R.id.top_bar_title_tv, "field 'top_bar_title_tv'", TextView.class);
    target.top_bar_back_iv = Utils.findRequiredViewAsType(source, R.id.top_bar_back_iv, "field 'top_bar_back_iv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296424 = view;
    // Both buttons share onClick, which gets the clicked view and must tell them apart by it. The
    // debouncing listener drops further clicks until the reset it posts to the main thread has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooCustomMsgActivity target = this.target;
    // Nulling target first makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
    target.top_bar_title_tv = null;
    target.top_bar_back_iv = null;

    // Removing the listeners stops the buttons from calling into the activity after unbind,
    // because each listener captured target.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;

    super.unbind();
  }
}
