/*
 * Horizontal strip of text tabs kept in step with a ViewPager. setViewPager builds one equally
 * weighted tab per page from the adapter's titles, a tap on a tab moves the pager, and each page
 * change recolours the tabs through mark.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinenia.videoline.R;

public class NavigationTabStrip extends LinearLayout {
    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(final ViewPager pager) {
        // Old tabs are removed first, so calling this again does not duplicate them.
        removeAllViews();
        // The pager must already have an adapter, because its count and page titles are read here.
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Copied into a final local so each click listener keeps its own page index.
            final int page = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            // Zero width with weight 1 splits the strip equally; for example, two pages each take
            // half.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // Colours the tabs once now, because the page listener fires only on later changes.
        mark(pager.getCurrentItem());
    }

    /**
     * Highlights the tab at position and resets all others. Every child is cast to TextView, which
     * holds because setViewPager adds only TextViews.
     */
    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.colorPrimary : R.color.invite_tab_normal));
        }
    }
}
