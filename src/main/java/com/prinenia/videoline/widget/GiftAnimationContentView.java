/*
 * LinearLayout fixed to vertical orientation in its constructor, so its children stack from top to
 * bottom.
 */
package com.prinenia.videoline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GiftAnimationContentView extends LinearLayout {
    public GiftAnimationContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
