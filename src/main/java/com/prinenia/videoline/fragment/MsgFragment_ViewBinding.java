/*
 * Binds MsgFragment's view fields to views looked up by resource id under a source view, and
 * routes taps on three of them to the fragment's top method. The constructor does every lookup and
 * attaches the click listeners in one pass. unbind reverses this: it nulls each field and detaches
 * the three listeners. A binding can be unbound only once, because a second call finds the target
 * already cleared and throws.
 */
package com.prinenia.videoline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * fragment's own references are nulled.
   */
  private View view2131297208;

  private View view2131297021;

  private View view2131296864;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    target.sysyemMsgCountTv = Utils.findRequiredViewAsType(source, R.id.system_msg_count_tv, "field 'sysyemMsgCountTv'", TextView.class);
    target.subscribeMsgCountTv = Utils.findRequiredViewAsType(source, R.id.subscribe_msg_count_tv, "field 'subscribeMsgCountTv'", TextView.class);
    target.msgPageTopBar = Utils.findRequiredViewAsType(source, R.id.msg_page_topBar, "field 'msgPageTopBar'", QMUITopBar.class);
    target.subscribeMsgView = Utils.findRequiredView(source, R.id.subscribe_msg_view, "field 'subscribeMsgView'");
    // findRequiredView throws if the id is absent, so the layout must contain every id bound here
    // or binding fails at construction.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'top'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", RelativeLayout.class);
    view2131297208 = view;
    // DebouncingOnClickListener drops taps that follow too closely on a handled one, so a quick
    // double tap reaches top only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top(p0);
      }
    });
    target.momoMsgView = Utils.findRequiredView(source, R.id.momo_msg_view, "field 'momoMsgView'");
    view = Utils.findRequiredView(source, R.id.momo_rlayout, "field 'momoRlayout' and method 'top'");
    target.momoRlayout = Utils.castView(view, R.id.momo_rlayout, "field 'momoRlayout'", RelativeLayout.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top(p0);
      }
    });
    target.systemMsgView = Utils.findRequiredView(source, R.id.system_msg_view, "field 'systemMsgView'");
    // All three clickable views call the same top(View), so the fragment must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'top'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", RelativeLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.frendRed = Utils.findRequiredViewAsType(source, R.id.frend_red, "field 'frendRed'", TextView.class);
    target.moRed = Utils.findRequiredViewAsType(source, R.id.mo_red, "field 'moRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sysyemMsgCountTv = null;
    target.subscribeMsgCountTv = null;
    target.msgPageTopBar = null;
    target.subscribeMsgView = null;
    target.right = null;
    target.momoMsgView = null;
    target.momoRlayout = null;
    target.systemMsgView = null;
    target.left = null;
    target.vp = null;
    target.frendRed = null;
    target.moRed = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable after unbind.
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
