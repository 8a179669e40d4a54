/*
 * Binds CuckooSmallVideoPlayerActivity directly as a Butter Knife Unbinder, with no base binding.
 * It fills the holder ImageView field and makes the video_play_close view call the activity's onb.
 * unbind clears both and may run only once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

/**
 * Implements Unbinder itself, so unbind releases only what this class set up.
 */
public class CuckooSmallVideoPlayerActivity_ViewBinding implements Unbinder {
  private CuckooSmallVideoPlayerActivity target;

  private View view2131297688;

  @UiThread
  public CuckooSmallVideoPlayerActivity_ViewBinding(CuckooSmallVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooSmallVideoPlayerActivity_ViewBinding(final CuckooSmallVideoPlayerActivity target,
      View source) {
    this.target = target;

    View view;
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", ImageView.class);
    // The close view gets no field. view2131297688 keeps it only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.video_play_close, "method 'onb'");
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onb takes no arguments, so the clicked view is not passed on.
        target.onb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooSmallVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder = null;

    view2131297688.setOnClickListener(null);
    view2131297688 = null;
  }
}
