// Stand-in for the QMUI library's QMUITopBar (com.qmuiteam.qmui.widget): a top bar showing a title
// centred in it.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Only a centred title in fixed 17sp dark text, with no side buttons and no themed styling as in
 * QMUI.
 */
public class QMUITopBar extends RelativeLayout {
    private final TextView titleView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleView, lp);
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }
}
