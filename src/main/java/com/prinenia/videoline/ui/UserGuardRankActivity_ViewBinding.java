/*
 * Binds UserGuardRankActivity's icon, text and bar views to its fields, sends taps on guard_buy to
 * onClick and taps on title_back to onBackPressed, and undoes all of it in unbind. Lookups search
 * the decor view unless the caller passes another root, and each one throws when its id is
 * missing. The two listener views are kept in their own fields so unbind can detach them after the
 * activity's fields are nulled. Unbind must be called exactly once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class UserGuardRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuardRankActivity target;

  private View guardBuyView;

  private View titleBackView;

  @UiThread
  public UserGuardRankActivity_ViewBinding(UserGuardRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuardRankActivity_ViewBinding(final UserGuardRankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Field names here differ from the layout ids (tv_me_icon comes from R.id.guard_icon), so
    // renaming either one means keeping this mapping in step.
    target.tv_me_icon = Utils.findRequiredViewAsType(source, R.id.guard_icon, "field 'tv_me_icon'", ImageView.class);
    target.tv_me_name = Utils.findRequiredViewAsType(source, R.id.guard_name, "field 'tv_me_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guard_buy, "field 'tv_guard_buy' and method 'onClick'");
    target.tv_guard_buy = Utils.castView(view, R.id.guard_buy, "field 'tv_guard_buy'", TextView.class);
    guardBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    // Bound as a plain View with no type check.
    target.title_bar = Utils.findRequiredView(source, R.id.guard_all, "field 'title_bar'");
    target.tv_gxz = Utils.findRequiredViewAsType(source, R.id.guard_gxz, "field 'tv_gxz'", TextView.class);
    // title_back has no field on the activity; this view is held only in titleBackView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackPressed'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping this control has the same effect as the system Back key, because it calls the
        // activity's onBackPressed.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    UserGuardRankActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_me_icon = null;
    target.tv_me_name = null;
    target.tv_guard_buy = null;
    target.tv_title = null;
    target.title_bar = null;
    target.tv_gxz = null;

    guardBuyView.setOnClickListener(null);
    guardBuyView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
