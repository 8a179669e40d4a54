package com.prinenia.videoline.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The invitation card shown in the share dialog.
 */
public class InviteShareView extends FrameLayout {

    public InviteShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
