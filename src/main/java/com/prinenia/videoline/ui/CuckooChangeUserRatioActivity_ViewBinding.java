/*
 * Binds CuckooChangeUserRatioActivity's five ratio EditTexts (video, gift, msg, short video, img)
 * and five max-value TextViews to layout views by id, and forwards clicks on btn_submit to the
 * activity's onClick. The constructor fails immediately if any id is missing or has the wrong view
 * type, naming the field in its message. unbind nulls all ten fields, detaches the submit listener
 * and then lets the base binding clear its own views. It must be called at most once, since a
 * second call throws.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooChangeUserRatioActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CuckooChangeUserRatioActivity target;

    /**
     * Stored only so unbind can remove the listener; the activity has no field for the submit
     * button.
     */
    private View btnSubmit;

    @UiThread
    public CuckooChangeUserRatioActivity_ViewBinding(CuckooChangeUserRatioActivity target) {
        // Passes the decor view as the search root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuckooChangeUserRatioActivity_ViewBinding(CuckooChangeUserRatioActivity target, View source) {
        // The base binding runs first and binds its own views before this class assigns its
        // fields.
        super(target, source);

        this.target = target;

        target.et_video = Utils.findRequiredViewAsType(source, R.id.et_video, "field 'et_video'", EditText.class);
        target.et_gift = Utils.findRequiredViewAsType(source, R.id.et_gift, "field 'et_gift'", EditText.class);
        target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
        target.et_short_video = Utils.findRequiredViewAsType(source, R.id.et_short_video, "field 'et_short_video'", EditText.class);
        target.et_img = Utils.findRequiredViewAsType(source, R.id.et_img, "field 'et_img'", EditText.class);
        target.tv_videoline_max = Utils.findRequiredViewAsType(source, R.id.tv_videoline_max, "field 'tv_videoline_max'", TextView.class);
        target.tv_gift_max = Utils.findRequiredViewAsType(source, R.id.tv_gift_max, "field 'tv_gift_max'", TextView.class);
        target.tv_chat_max = Utils.findRequiredViewAsType(source, R.id.tv_chat_max, "field 'tv_chat_max'", TextView.class);
        target.tv_video_max = Utils.findRequiredViewAsType(source, R.id.tv_video_max, "field 'tv_video_max'", TextView.class);
        target.tv_photo_max = Utils.findRequiredViewAsType(source, R.id.tv_photo_max, "field 'tv_photo_max'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmit = view;
        // Debouncing means a quick double tap on submit reaches onClick once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CuckooChangeUserRatioActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call hits the check above and throws.
        this.target = null;

        target.et_video = null;
        target.et_gift = null;
        target.et_msg = null;
        target.et_short_video = null;
        target.et_img = null;
        target.tv_videoline_max = null;
        target.tv_gift_max = null;
        target.tv_chat_max = null;
        target.tv_video_max = null;
        target.tv_photo_max = null;

        // Removing the listener lets the button stop referencing the activity through the
        // anonymous class.
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;

        super.unbind();
    }
}
