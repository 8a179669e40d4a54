/*
 * Binds the FrameLayout video_chat_small of CuckooSettingBeautyActivity and releases it on unbind.
 * The base binding is created before this field and released after it.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooSettingBeautyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooSettingBeautyActivity target;

  @UiThread
  public CuckooSettingBeautyActivity_ViewBinding(CuckooSettingBeautyActivity target) {
    // Searches from the decor view, so the frame may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooSettingBeautyActivity_ViewBinding(CuckooSettingBeautyActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field gets a FrameLayout, or construction fails with IllegalStateException naming
    // video_chat_small.
    target.video_chat_small = Utils.findRequiredViewAsType(source, R.id.video_chat_small, "field 'video_chat_small'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CuckooSettingBeautyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds the frame through this field.
    target.video_chat_small = null;

    super.unbind();
  }
}
