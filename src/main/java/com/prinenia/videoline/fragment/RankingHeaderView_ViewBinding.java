/*
 * Binds RankingHeaderView's fields from views found by id, three of each kind (icon, name, man,
 * woman, address and coin) plus three plain views: left, center and right. The one-argument
 * constructor uses the header itself as the search root. The two-argument constructor performs the
 * lookups under any source view. unbind nulls all twenty-one fields and refuses to run a second
 * time.
 */
package com.prinenia.videoline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class RankingHeaderView_ViewBinding implements Unbinder {
  private RankingHeaderView target;

  /**
   * Passing target as both arguments means the ids are searched among the header's own
   * descendants, which compiles only because RankingHeaderView is a View.
   */
  @UiThread
  public RankingHeaderView_ViewBinding(RankingHeaderView target) {
    this(target, target);
  }

  @UiThread
  public RankingHeaderView_ViewBinding(RankingHeaderView target, View source) {
    this.target = target;

    // Ids ending in 1, 2 and 3 fill the matching numbered fields, so every group of fields follows
    // the same three-slot order.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.rk_icon_1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.rk_icon_2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.rk_icon_3, "field 'icon3'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.rk_name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.rk_name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.rk_name3, "field 'name3'", TextView.class);
    // The man and woman fields are TextViews bound to the rk_vip_man and rk_vip_woman ids.
    target.man1 = Utils.findRequiredViewAsType(source, R.id.rk_vip_man1, "field 'man1'", TextView.class);
    target.man2 = Utils.findRequiredViewAsType(source, R.id.rk_vip_man2, "field 'man2'", TextView.class);
    target.man3 = Utils.findRequiredViewAsType(source, R.id.rk_vip_man3, "field 'man3'", TextView.class);
    target.woman1 = Utils.findRequiredViewAsType(source, R.id.rk_vip_woman1, "field 'woman1'", TextView.class);
    target.woman2 = Utils.findRequiredViewAsType(source, R.id.rk_vip_woman2, "field 'woman2'", TextView.class);
    target.woman3 = Utils.findRequiredViewAsType(source, R.id.rk_vip_woman3, "field 'woman3'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.rk_address1, "field 'address1'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.rk_address2, "field 'address2'", TextView.class);
    target.address3 = Utils.findRequiredViewAsType(source, R.id.rk_address3, "field 'address3'", TextView.class);
    target.coin1 = Utils.findRequiredViewAsType(source, R.id.rk_coin1, "field 'coin1'", TextView.class);
    target.coin2 = Utils.findRequiredViewAsType(source, R.id.rk_coin2, "field 'coin2'", TextView.class);
    target.coin3 = Utils.findRequiredViewAsType(source, R.id.rk_coin3, "field 'coin3'", TextView.class);
    // These three are fetched as plain Views without a cast, so any view type under these ids is
    // accepted.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingHeaderView target = this.target;
    // A second unbind throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners were attached, so nulling the fields is the whole cleanup.
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.man1 = null;
    target.man2 = null;
    target.man3 = null;
    target.woman1 = null;
    target.woman2 = null;
    target.woman3 = null;
    target.address1 = null;
    target.address2 = null;
    target.address3 = null;
    target.coin1 = null;
    target.coin2 = null;
    target.coin3 = null;
    // left, center and right are cleared last, matching the order in which the constructor bound
    // them.
    target.left = null;
    target.center = null;
    target.right = null;
  }
}
