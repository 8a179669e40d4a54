// Stand-in for ViewPagerIndicator's LazyFragment (com.shizhefei.fragment): a support Fragment whose
// subclass builds its content in onCreateViewLazy, with setContentView(layout) and findViewById.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends Fragment {
    private LayoutInflater inflater;
    private FrameLayout contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        contentView = new FrameLayout(inflater.getContext());
        // Called at once, where the library can hold it back until the fragment becomes visible to
        // the user.
        onCreateViewLazy(savedInstanceState);
        return contentView;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        contentView.removeAllViews();
        inflater.inflate(layoutResID, contentView, true);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
