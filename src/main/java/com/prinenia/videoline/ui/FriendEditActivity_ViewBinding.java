/*
 * Binds FriendEditActivity's views and one click on top of the base activity binding. An image
 * RecyclerView, two RangeSeekBars for location and age, and their two label TextViews become
 * fields. Clicks on bast_top_bar_cancel go to onClick. unbind nulls the fields and the listener
 * before calling the base unbind.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class FriendEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendEditActivity target;

  private View view2131296366;

  @UiThread
  public FriendEditActivity_ViewBinding(FriendEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendEditActivity_ViewBinding(final FriendEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // friend_add_image_rv is bound as friendImageRv; the field and id names differ.
    target.friendImageRv = Utils.findRequiredViewAsType(source, R.id.friend_add_image_rv, "field 'friendImageRv'", RecyclerView.class);
    // Both seek bars must be RangeSeekBar from the jaygoo widget library, or the lookup throws
    // IllegalStateException.
    target.locationSeekBar = Utils.findRequiredViewAsType(source, R.id.location_seek_bar, "field 'locationSeekBar'", RangeSeekBar.class);
    target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.age_seek_bar, "field 'ageSeekBar'", RangeSeekBar.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.friend_edit_age_tv, "field 'ageTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.friend_edit_location_tv, "field 'locationTv'", TextView.class);
    // The cancel view has no field and is kept in view2131296366 only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.bast_top_bar_cancel, "method 'onClick'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, matching the signature the activity's handler must
        // have.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind fails here, because the first one cleared target.
    this.target = null;

    target.friendImageRv = null;
    target.locationSeekBar = null;
    target.ageSeekBar = null;
    target.ageTv = null;
    target.locationTv = null;

    // Detaching the listener stops a late tap from reaching the activity after unbind.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;

    super.unbind();
  }
}
