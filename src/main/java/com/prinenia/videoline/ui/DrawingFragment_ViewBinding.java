/*
 * Binds DrawingFragment's views and clicks through Butter Knife. Two hint TextViews, an EditText
 * and a RecyclerView are filled from the given root; to_drawing calls toD and his calls toHis. It
 * implements Unbinder directly and has no decor-view constructor, so the caller must pass the
 * fragment's root view.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class DrawingFragment_ViewBinding implements Unbinder {
  private DrawingFragment target;

  private View view2131297483;

  private View view2131296684;

  @UiThread
  public DrawingFragment_ViewBinding(final DrawingFragment target, View source) {
    this.target = target;

    View view;
    // hint_t is bound to id hint_top, while hint_b uses the id hint_b.
    target.hint_t = Utils.findRequiredViewAsType(source, R.id.hint_top, "field 'hint_t'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.hint_b = Utils.findRequiredViewAsType(source, R.id.hint_b, "field 'hint_b'", TextView.class);
    target.wealthInviteRv = Utils.findRequiredViewAsType(source, R.id.wealth_invite_rv, "field 'wealthInviteRv'", RecyclerView.class);
    // The click views are kept only so that unbind can remove their listeners. Neither handler
    // receives the view.
    view = Utils.findRequiredView(source, R.id.to_drawing, "method 'toD'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toD();
      }
    });
    // Clicks on his go through the same debouncing as to_drawing, so a quick second tap on either
    // can be dropped.
    view = Utils.findRequiredView(source, R.id.his, "method 'toHis'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_t = null;
    target.edit = null;
    target.hint_b = null;
    target.wealthInviteRv = null;

    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
