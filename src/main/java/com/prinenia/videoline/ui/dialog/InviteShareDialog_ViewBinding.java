/*
 * Binds an InviteShareDialog's fields to views found under a source view and sends taps on two
 * views to the dialog's click method. The constructor fills every field before any listener is
 * set, so the dialog can rely on them once binding returns. unbind reverses this: it nulls the
 * fields and detaches both listeners, and it works only once.
 */
package com.prinenia.videoline.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.stx.xhb.xbanner.XBanner;

public class InviteShareDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the dialog's fields; set to null afterwards to mark the bindings as
   * cleared.
   */
  private InviteShareDialog target;

  private View viewSource;

  private View viewSource2;

  @UiThread
  public InviteShareDialog_ViewBinding(final InviteShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted string names the member in that
    // error.
    target.tab_left = Utils.findRequiredView(source, R.id.show_l, "field 'tab_left'");
    target.tab_right = Utils.findRequiredView(source, R.id.show_r, "field 'tab_right'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.url_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.url_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.url_content, "field 'content'", TextView.class);
    target.share_card = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'share_card'", ImageView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.mSharePagerView, "field 'xBanner'", XBanner.class);
    target.share_url = Utils.findRequiredView(source, R.id.share_url, "field 'share_url'");
    target.share_view = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'share_view'", InviteShareView.class);
    view = Utils.findRequiredView(source, R.id.click_l, "method 'click'");
    viewSource = view;
    // The debouncing listener filters out taps that arrive in quick succession, so click is not
    // triggered twice by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both click_l and click_r call the same click method, so click must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.click_r, "method 'click'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShareDialog target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_left = null;
    target.tab_right = null;
    target.icon = null;
    target.title = null;
    target.content = null;
    target.share_card = null;
    target.xBanner = null;
    target.share_url = null;
    target.share_view = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog, so the views no
    // longer keep it alive.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
