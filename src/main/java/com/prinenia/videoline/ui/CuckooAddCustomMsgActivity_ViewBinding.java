/*
 * Binds CuckooAddCustomMsgActivity to its views: the two top-bar views, the message EditText and
 * the max-count TextView are found by id and written into the activity's fields. Only the save
 * text view gets a click listener, which forwards to the activity's onClick; the back ImageView is
 * bound as a field without one. unbind nulls the fields, detaches the listener and may be called
 * once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooAddCustomMsgActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CuckooAddCustomMsgActivity target;

    /**
     * Held only so unbind can detach the listener it installs.
     */
    private View topBarSaveTv;

    @UiThread
    public CuckooAddCustomMsgActivity_ViewBinding(CuckooAddCustomMsgActivity target) {
        // Resolves every id from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuckooAddCustomMsgActivity_ViewBinding(CuckooAddCustomMsgActivity target, View source) {
        super(target, source);

        this.target = target;

        target.top_bar_title_tv = Utils.findRequiredViewAsType(source, R.id.top_bar_title_tv, "field 'top_bar_title_tv'", TextView.class);
        target.top_bar_back_iv = Utils.findRequiredViewAsType(source, R.id.top_bar_back_iv, "field 'top_bar_back_iv'", ImageView.class);
        target.customMsgEt = Utils.findRequiredViewAsType(source, R.id.add_custom_msg_et, "field 'customMsgEt'", EditText.class);
        target.maxNum = Utils.findRequiredViewAsType(source, R.id.add_custom_msg_et_max, "field 'maxNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_bar_save_tv, "method 'onClick'");
        topBarSaveTv = view;
        // Debounced, so rapid repeated taps on save produce a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CuckooAddCustomMsgActivity target = this.target;
        // Guards against unbinding twice by throwing on the second call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_bar_title_tv = null;
        target.top_bar_back_iv = null;
        target.customMsgEt = null;
        target.maxNum = null;

        topBarSaveTv.setOnClickListener(null);
        topBarSaveTv = null;

        super.unbind();
    }
}
