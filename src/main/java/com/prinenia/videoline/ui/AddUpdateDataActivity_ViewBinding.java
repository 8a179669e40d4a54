/*
 * Butter Knife binding for AddUpdateDataActivity: finds its views in the window, stores them into
 * the activity's fields, and sends clicks on six of them to the activity's onClick. The base
 * binding runs first, so inherited fields are bound before these ones. The clickable views are
 * kept in this object so unbind can detach their listeners later. unbind clears the activity's
 * fields, removes the listeners and then releases the base bindings; calling it a second time
 * throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class AddUpdateDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private AddUpdateDataActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the five fields below serve
   * the same role for their views.
   */
  private View ivBackView;

  private View zhengmianView;

  private View fanmianView;

  private View zipaiView;

  private View shipinView;

  private View addDataView;

  /**
   * Uses the activity's decor view as the root, so every bound id must be somewhere in its window.
   */
  @UiThread
  public AddUpdateDataActivity_ViewBinding(AddUpdateDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpdateDataActivity_ViewBinding(final AddUpdateDataActivity target, View source) {
    // Binds the inherited fields before this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing from the layout, so
    // a renamed or removed view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView also throws if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the next frame, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhengmian, "field 'zhengmian' and method 'onClick'");
    target.zhengmian = Utils.castView(view, R.id.zhengmian, "field 'zhengmian'", ImageView.class);
    zhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanmian, "field 'fanmian' and method 'onClick'");
    target.fanmian = Utils.castView(view, R.id.fanmian, "field 'fanmian'", ImageView.class);
    fanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zipai, "field 'zipai' and method 'onClick'");
    target.zipai = Utils.castView(view, R.id.zipai, "field 'zipai'", ImageView.class);
    zipaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin, "field 'shipin' and method 'onClick'");
    target.shipin = Utils.castView(view, R.id.shipin, "field 'shipin'", ImageView.class);
    shipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_data, "field 'addData' and method 'onClick'");
    target.addData = Utils.castView(view, R.id.add_data, "field 'addData'", TextView.class);
    addDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddUpdateDataActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.title = null;
    target.titleRl = null;
    target.zhengmian = null;
    target.fanmian = null;
    target.zipai = null;
    target.shipin = null;
    target.addData = null;
    target.ll = null;

    // Detaching listeners stops the anonymous listeners, which hold the activity, from outliving
    // it through the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zhengmianView.setOnClickListener(null);
    zhengmianView = null;
    fanmianView.setOnClickListener(null);
    fanmianView = null;
    zipaiView.setOnClickListener(null);
    zipaiView = null;
    shipinView.setOnClickListener(null);
    shipinView = null;
    addDataView.setOnClickListener(null);
    addDataView = null;

    // Runs last, so the base bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
