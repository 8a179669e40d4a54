/*
 * Binds a UserDetailActivity's views to its fields with ButterKnife's Utils, sends taps on ten of
 * them to the activity's single onClick, and undoes both in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root view the caller
 * passes. Each findRequiredView call throws when its id is absent, so the layout must already be
 * in place when the binding is built. Each clickable view is also kept in a private field, because
 * unbind nulls the activity's fields before it detaches the listeners. Build the binding first,
 * then call unbind exactly once; a second call throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;
import com.stx.xhb.xbanner.XBanner;

/**
 * Calls the base binding first in the constructor and last in unbind, so the base class's bindings
 * exist for the whole time this class's bindings do.
 */
public class UserDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind reads it as the sign that the bindings are
   * still live.
   */
  private UserDetailActivity target;

  /**
   * Each of these ten View fields holds the same object as a target field, such as
   * userinfoBarLoveme. The copy stays usable for removing the listener after unbind has already
   * cleared the target's field.
   */
  private View lovemeView;

  private View floatBackView;

  private View floatMeunView;

  private View floatRankView;

  private View floatBack1View;

  private View floatMeun1View;

  private View floatRank1View;

  private View llChatView;

  private View rlVoiceCallView;

  private View rlCallView;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // The decor view is the window's top view, so ids are found anywhere in the activity's window,
    // including the toolbar and the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    // The base class binds its own views before any lookup below runs.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing. It
    // names both the field and onClick because this view is bound to a field and also gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.userinfo_bar_loveme, "field 'userinfoBarLoveme' and method 'onClick'");
    // castView throws when the found view is not an ImageView, so changing the widget type in the
    // layout also means changing this type and the field's declared type.
    target.userinfoBarLoveme = Utils.castView(view, R.id.userinfo_bar_loveme, "field 'userinfoBarLoveme'", ImageView.class);
    lovemeView = view;
    // The debouncing listener drops a tap that comes while an earlier one is still being handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share this handler, so the activity's onClick has to tell them
        // apart by the view id it receives.
        target.onClick(p0);
      }
    });
    // A plain field binding with no listener; findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.imgVideoing = Utils.findRequiredViewAsType(source, R.id.img_videoing, "field 'imgVideoing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.float_back, "field 'floatBack' and method 'onClick'");
    target.floatBack = Utils.castView(view, R.id.float_back, "field 'floatBack'", ImageView.class);
    floatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_meun, "field 'floatMeun' and method 'onClick'");
    target.floatMeun = Utils.castView(view, R.id.float_meun, "field 'floatMeun'", ImageView.class);
    floatMeunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_rank, "field 'floatRank' and method 'onClick'");
    target.floatRank = Utils.castView(view, R.id.float_rank, "field 'floatRank'", ImageView.class);
    floatRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upLayoutFloat = Utils.findRequiredViewAsType(source, R.id.up_layout_float, "field 'upLayoutFloat'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llFrag = Utils.findRequiredViewAsType(source, R.id.ll_frag, "field 'llFrag'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appb = Utils.findRequiredViewAsType(source, R.id.appb, "field 'appb'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.llFrag3 = Utils.findRequiredViewAsType(source, R.id.ll_frag3, "field 'llFrag3'", RelativeLayout.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // float_back1, float_meun1 and float_rank1 are ids separate from float_back, float_meun and
    // float_rank, and each is looked up and given a listener on its own.
    view = Utils.findRequiredView(source, R.id.float_back1, "field 'floatBack1' and method 'onClick'");
    target.floatBack1 = Utils.castView(view, R.id.float_back1, "field 'floatBack1'", ImageView.class);
    floatBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.floatShare1 = Utils.findRequiredViewAsType(source, R.id.float_share1, "field 'floatShare1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.float_meun1, "field 'floatMeun1' and method 'onClick'");
    target.floatMeun1 = Utils.castView(view, R.id.float_meun1, "field 'floatMeun1'", ImageView.class);
    floatMeun1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_rank1, "field 'floatRank1' and method 'onClick'");
    target.floatRank1 = Utils.castView(view, R.id.float_rank1, "field 'floatRank1'", ImageView.class);
    floatRank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upLayoutFloat1 = Utils.findRequiredViewAsType(source, R.id.up_layout_float1, "field 'upLayoutFloat1'", RelativeLayout.class);
    target.llFrag1 = Utils.findRequiredViewAsType(source, R.id.ll_frag1, "field 'llFrag1'", RelativeLayout.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.isOnline = Utils.findRequiredViewAsType(source, R.id.isOnline, "field 'isOnline'", TextView.class);
    target.sexLl = Utils.findRequiredViewAsType(source, R.id.sex_ll, "field 'sexLl'", LinearLayout.class);
    target.tvTextMoneyMinute = Utils.findRequiredViewAsType(source, R.id.tv_text_money_minute, "field 'tvTextMoneyMinute'", TextView.class);
    // This one and the two call views below are clickable LinearLayouts, not ImageViews, and their
    // taps also reach the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onClick'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoiceMoneyMinute = Utils.findRequiredViewAsType(source, R.id.tv_voice_money_minute, "field 'tvVoiceMoneyMinute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_voice_call, "field 'rlVoiceCall' and method 'onClick'");
    // The type check is against LinearLayout, so the rl_voice_call layout element must be a
    // LinearLayout or a subclass of it.
    target.rlVoiceCall = Utils.castView(view, R.id.rl_voice_call, "field 'rlVoiceCall'", LinearLayout.class);
    rlVoiceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideoMoneyMinute = Utils.findRequiredViewAsType(source, R.id.tv_video_money_minute, "field 'tvVideoMoneyMinute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onClick'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", LinearLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatLl = Utils.findRequiredViewAsType(source, R.id.chat_ll, "field 'chatLl'", LinearLayout.class);
    // The last binding. Every field set in this constructor is nulled again in unbind.
    target.sexIcon = Utils.findRequiredViewAsType(source, R.id.sex_icon, "field 'sexIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the clearing below can still
    // reach the activity while any later unbind call fails the check.
    UserDetailActivity target = this.target;
    // A repeated unbind throws instead of doing nothing, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so after unbinding the activity holds no references
    // to views.
    target.userinfoBarLoveme = null;
    target.imgVideoing = null;
    target.floatBack = null;
    target.floatMeun = null;
    target.floatRank = null;
    target.upLayoutFloat = null;
    target.toolbar = null;
    target.tab = null;
    target.vp = null;
    target.llFrag = null;
    target.collapsingToolbar = null;
    target.appb = null;
    target.banner = null;
    target.llFrag3 = null;
    target.name1 = null;
    target.name = null;
    target.floatBack1 = null;
    target.floatShare1 = null;
    target.floatMeun1 = null;
    target.floatRank1 = null;
    target.upLayoutFloat1 = null;
    target.llFrag1 = null;
    target.age = null;
    target.collect = null;
    target.distance = null;
    target.isOnline = null;
    target.sexLl = null;
    target.tvTextMoneyMinute = null;
    target.llChat = null;
    target.tvVoiceMoneyMinute = null;
    target.rlVoiceCall = null;
    target.tvVideoMoneyMinute = null;
    target.rlCall = null;
    target.chatLl = null;
    target.sexIcon = null;

    // Each anonymous listener captures the final target. Clearing the listeners stops the views
    // from keeping the activity reachable after unbind.
    lovemeView.setOnClickListener(null);
    lovemeView = null;
    floatBackView.setOnClickListener(null);
    floatBackView = null;
    floatMeunView.setOnClickListener(null);
    floatMeunView = null;
    floatRankView.setOnClickListener(null);
    floatRankView = null;
    floatBack1View.setOnClickListener(null);
    floatBack1View = null;
    floatMeun1View.setOnClickListener(null);
    floatMeun1View = null;
    floatRank1View.setOnClickListener(null);
    floatRank1View = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    rlVoiceCallView.setOnClickListener(null);
    rlVoiceCallView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;

    // The base class clears its bindings only after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
