/*
 * Binds ExtensionInfoActvity's views and clicks on top of the base activity binding. A title view,
 * a SwipeRefreshLayout, a RecyclerView and two tab TextViews become fields. Both tabs call onC
 * with the clicked view, and title_back calls onBackPressed. unbind nulls the fields, removes
 * every listener, then calls the base unbind.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class ExtensionInfoActvity_ViewBinding extends BaseActivity_ViewBinding {
  private ExtensionInfoActvity target;

  private View view2131297408;

  private View view2131297409;

  private View view2131297476;

  @UiThread
  public ExtensionInfoActvity_ViewBinding(ExtensionInfoActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionInfoActvity_ViewBinding(final ExtensionInfoActvity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // title_all is bound as a plain View with no type check, so any view class is accepted there.
    target.title = Utils.findRequiredView(source, R.id.title_all, "field 'title'");
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // One lookup serves both the tab1 field and its listener, and castView then checks that it is
    // a TextView. The description names both uses, so the error for a missing id reports each.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onC'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    // tab2 shares onC with tab1, so onC must tell the tabs apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onC'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackPressed'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls onBackPressed directly, not through onC.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ExtensionInfoActvity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swip = null;
    target.recy = null;
    target.tab1 = null;
    target.tab2 = null;

    // Listeners are removed through the stored views, not the fields, because title_back has no
    // field and the tab fields are already null.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;

    super.unbind();
  }
}
