/*
 * Connects ContactSettingActivity to its layout: the constructor looks up three pairs of number
 * and price EditTexts by id and stores them in the activity's fields, then routes clicks on the
 * upload button to the activity's onClick. unbind reverses this by nulling those fields and
 * removing the listener, and may run only once per binding. Missing or mistyped views make the
 * constructor fail immediately, with the quoted description naming the field or method that needed
 * them.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class ContactSettingActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ContactSettingActivity target;

    /**
     * Kept only so unbind can remove its click listener; the button itself is not stored on the
     * activity.
     */
    private View uploadContactInfoBtn;

    @UiThread
    public ContactSettingActivity_ViewBinding(ContactSettingActivity target) {
        // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactSettingActivity_ViewBinding(ContactSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.wechatNumEt = Utils.findRequiredViewAsType(source, R.id.contact_wechat_num_et, "field 'wechatNumEt'", EditText.class);
        target.wechatNumPriceEt = Utils.findRequiredViewAsType(source, R.id.contact_wechat_num_price_et, "field 'wechatNumPriceEt'", EditText.class);
        target.qqNumEt = Utils.findRequiredViewAsType(source, R.id.contact_qq_num_et, "field 'qqNumEt'", EditText.class);
        target.qqNumPriceEt = Utils.findRequiredViewAsType(source, R.id.contact_qq_num_price_et, "field 'qqNumPriceEt'", EditText.class);
        target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.contact_phone_num_et, "field 'phoneNumEt'", EditText.class);
        target.phoneNumPriceEt = Utils.findRequiredViewAsType(source, R.id.contact_phone_num_price_et, "field 'phoneNumPriceEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.contact_upload_contact_info_btn, "method 'onClick'");
        uploadContactInfoBtn = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a double tap
        // triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ContactSettingActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wechatNumEt = null;
        target.wechatNumPriceEt = null;
        target.qqNumEt = null;
        target.qqNumPriceEt = null;
        target.phoneNumEt = null;
        target.phoneNumPriceEt = null;

        // Detaching the listener drops the anonymous class's reference to the activity, letting it
        // be released.
        uploadContactInfoBtn.setOnClickListener(null);
        uploadContactInfoBtn = null;

        super.unbind();
    }
}
