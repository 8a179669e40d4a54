// Stand-in for ViewPagerIndicator's ScrollIndicatorView (com.shizhefei.view.indicator): a
// horizontally scrolling row of tab views made by its adapter. A tapped tab is reported to the item
// select listener (IndicatorViewPager switches its ViewPager with it); the current tab is marked
// selected and coloured by the transition listener.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ScrollIndicatorView extends HorizontalScrollView {
    public interface OnTransitionListener {
        /**
         * Gets only a selected flag. The library's listener takes a select percent during
         * scrolling, so its tab colours blend between pages.
         */
        void onTransition(View tab, int position, boolean selected);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public abstract static class IndicatorAdapter {
        private ScrollIndicatorView indicatorView;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup container);

        public void notifyDataSetChanged() {
            if (indicatorView != null) {
                indicatorView.updateTabs();
            }
        }
    }

    private final LinearLayout tabsLayout;
    private IndicatorAdapter adapter;
    private OnTransitionListener transitionListener;
    private OnItemSelectListener itemSelectListener;
    private int currentItem;
    private boolean splitAuto;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        setFillViewport(splitAuto);
        updateTabs();
    }

    public void setOnTransitionListener(OnTransitionListener transitionListener) {
        this.transitionListener = transitionListener;
        updateTabStates();
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        adapter.indicatorView = this;
        updateTabs();
    }

    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    public void setCurrentItem(int position) {
        currentItem = position;
        updateTabStates();
        if (position < tabsLayout.getChildCount()) {
            smoothScrollTo(tabsLayout.getChildAt(position).getLeft(), 0);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void updateTabs() {
        tabsLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getView(i, null, tabsLayout);
            if (splitAuto) {
                // Every tab here gets an equal share of the view width, so the row never scrolls;
                // the library splits evenly only when the tabs fit.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(position);
                    }
                }
            });
            tabsLayout.addView(tab);
        }
        updateTabStates();
    }

    private void updateTabStates() {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            View tab = tabsLayout.getChildAt(i);
            tab.setSelected(i == currentItem);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i, i == currentItem);
            }
        }
    }
}
