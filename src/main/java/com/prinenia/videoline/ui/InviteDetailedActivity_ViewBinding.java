/*
 * Binds seven views of InviteDetailedActivity, among them a tab strip and a ViewPager, on top of
 * the bindings made by BaseActivity_ViewBinding. The constructor runs the parent first and then
 * its own lookups. Unbind reverses that order, clearing this class's fields before handing over to
 * the parent.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class InviteDetailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteDetailedActivity target;

  @UiThread
  public InviteDetailedActivity_ViewBinding(InviteDetailedActivity target) {
    // The window's decor view is the root that is searched, so the activity's content must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDetailedActivity_ViewBinding(InviteDetailedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", RelativeLayout.class);
    // This lookup has no type check, so icon receives the view with id title_right_icon as a plain
    // View, whatever its class.
    target.icon = Utils.findRequiredView(source, R.id.title_right_icon, "field 'icon'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", NavigationTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InviteDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTv = null;
    target.titleRight = null;
    target.fm = null;
    target.icon = null;
    target.tabs = null;
    target.vp = null;

    // Parent cleanup runs last, and only after this class's own target check, which throws on a
    // repeated unbind before anything is cleared.
    super.unbind();
  }
}
