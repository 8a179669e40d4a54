package com.prinenia.videoline.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with a circular progress ring (the call's countdown).
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
