/*
 * Connects RechargeVipActivity to seven views of its window after the parent
 * BaseActivity_ViewBinding has bound its own. These are a CircleImageView, two TextViews, a
 * RelativeLayout, a LinearLayout, a RecyclerView and an untyped title view. Unbind nulls them in
 * the same order and then hands over to the parent. Because target is cleared first, a second call
 * throws before anything else changes.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeVipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeVipActivity target;

  @UiThread
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.rechangeVipName = Utils.findRequiredViewAsType(source, R.id.rechange_vip_name, "field 'rechangeVipName'", TextView.class);
    target.userInfoRl = Utils.findRequiredViewAsType(source, R.id.user_info_rl, "field 'userInfoRl'", RelativeLayout.class);
    target.topTabLl = Utils.findRequiredViewAsType(source, R.id.top_tab_ll, "field 'topTabLl'", LinearLayout.class);
    // The id is spelled rechange_Vip_rv with a capital V, and resource ids are case-sensitive, so
    // the layout must use exactly that spelling; the field is vipListRv.
    target.vipListRv = Utils.findRequiredViewAsType(source, R.id.rechange_Vip_rv, "field 'vipListRv'", RecyclerView.class);
    target.vipState = Utils.findRequiredViewAsType(source, R.id.vip_state, "field 'vipState'", TextView.class);
    // Only title is looked up without a type, so it is stored as a plain View from id title_all.
    target.title = Utils.findRequiredView(source, R.id.title_all, "field 'title'");
  }

  @Override
  public void unbind() {
    RechargeVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.rechangeVipName = null;
    target.userInfoRl = null;
    target.topTabLl = null;
    target.vipListRv = null;
    target.vipState = null;
    target.title = null;

    super.unbind();
  }
}
