/*
 * Binds five TextView fields of VideoLineEndActivity from its layout and clears them on unbind;
 * there are no click handlers. The base binding is set up first in the constructor and torn down
 * last in unbind.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class VideoLineEndActivity_ViewBinding extends BaseActivity_ViewBinding {

    private  VideoLineEndActivity target;

    @UiThread
    public VideoLineEndActivity_ViewBinding(VideoLineEndActivity target) {
        // Uses the window's decor view as root, so the activity's content view must be set before
        // this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoLineEndActivity_ViewBinding(VideoLineEndActivity target, View view) {
        super(target,view);
        this.target = target;
        target.tv_evaluate =  Utils.findRequiredViewAsType(view, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
        target.tv_gift_name = Utils.findRequiredViewAsType(view, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
        target.tv_video_name =  Utils.findRequiredViewAsType(view, R.id.tv_video_name, "field 'tv_video_name'", TextView.class);
        target.tv_video_count = Utils.findRequiredViewAsType(view, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
        target.tv_gift_count =  Utils.findRequiredViewAsType(view, R.id.tv_gift_count, "field 'tv_gift_count'", TextView.class);
    }
    @Override
    public void unbind() {
        VideoLineEndActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields on a target this
        // binding no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_evaluate = null;
        target.tv_gift_name = null;
        target.tv_video_name = null;
        target.tv_video_count = null;
        target.tv_gift_count = null;
        super.unbind();
    }

}
