/*
 * ButterKnife binding for WebViewCommonAct. It finds the web view, toolbar, left button, title and
 * right text by id and assigns them to the activity's fields. Clicks on the left button and right
 * text reach the activity's onClick through debouncing listeners. unbind clears the fields and
 * listeners, then lets the BaseActivity binding finish.
 */
package com.prinenia.videoline.fony;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class WebViewCommonAct_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewCommonAct target;

  private View toolbarLeftBtnView;

  private View tvRightView;

  @UiThread
  public WebViewCommonAct_ViewBinding(WebViewCommonAct target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewCommonAct_ViewBinding(final WebViewCommonAct target, View source) {
    // The base binding keeps its own reference to the target, which its unbind checks later.
    super(target, source);

    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_btn, "field 'toolbarLeftBtn' and method 'onClick'");
    target.toolbarLeftBtn = Utils.castView(view, R.id.toolbar_left_btn, "field 'toolbarLeftBtn'", ImageView.class);
    toolbarLeftBtnView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewCommonAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.toolbar = null;
    target.toolbarLeftBtn = null;
    target.toolbarTitle = null;
    target.tvRight = null;

    // The binding keeps its own view references so it can remove the listeners even though the
    // activity's fields were nulled above.
    toolbarLeftBtnView.setOnClickListener(null);
    toolbarLeftBtnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // Base unbind runs last and throws if this binding was already cleared.
    super.unbind();
  }
}
