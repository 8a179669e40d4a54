/*
 * setTabs rebuilds the bar as one TextView per title, and each tab's click calls select with its
 * own index. select recolours every child, giving the accent colour to the chosen index and the
 * normal colour to the rest, then notifies the listener if one has been set. Tabs must be set
 * before select is called, or there is nothing to recolour.
 */
package com.prinenia.videoline.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinenia.videoline.R;

/**
 * The main screen's bottom tab bar: one equal-width tab per title; a tap selects that tab, marks it
 * in the accent colour and tells the listener its position.
 */
public class MainTabsView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener listener;

    public MainTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal orientation is needed for the zero-width weighted children to share the bar's
        // width.
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabs(String... titles) {
        // Clears earlier tabs so that calling setTabs again replaces the bar instead of extending
        // it.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // A final copy is needed because each click listener captures its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share; with four titles, each tab gets
            // a quarter of the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void select(int position) {
        // Every child is cast to TextView. An out-of-range position highlights no tab but still
        // notifies the listener.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.colorAccent : R.color.tab_normal));
        }
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }
}
