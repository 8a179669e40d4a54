/*
 * Adds a list and a pull-to-refresh layout to BaseFragment. After the subclass view is inflated,
 * it binds rv_content_list and sw_refresh with ButterKnife and gives the list a vertical linear
 * layout.
 */
package com.prinenia.videoline.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseListFragment extends BaseFragment {
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwRefresh;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView because it needs the inflated view;
        // mRecyclerView is null until this line.
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both bound fields, so they are unusable after the view is destroyed.
        unbinder.unbind();
    }
}
