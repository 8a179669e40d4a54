/*
 * Binds CuckooAuthUserNicknameActivity's et_input EditText from its layout and clears it on
 * unbind. It installs no click listeners, and a second unbind throws because the target reference
 * is already null.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;

public class CuckooAuthUserNicknameActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CuckooAuthUserNicknameActivity target;

    @UiThread
    public CuckooAuthUserNicknameActivity_ViewBinding(CuckooAuthUserNicknameActivity target) {
        // Looks the view up from the window's decor view, so the id must be present in the
        // activity's current layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuckooAuthUserNicknameActivity_ViewBinding(CuckooAuthUserNicknameActivity target, View source) {
        super(target, source);

        this.target = target;

        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    }

    @Override
    public void unbind() {
        CuckooAuthUserNicknameActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_input = null;

        super.unbind();
    }
}
