package com.prinenia.videoline.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tab strip over the invitation detail pages.
 */
public class NavigationTabStrip extends LinearLayout {

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
