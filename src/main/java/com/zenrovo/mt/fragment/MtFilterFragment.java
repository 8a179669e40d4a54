/*
 * Lazily shows every MtFilter enum constant, in declaration order, in a horizontal list bound to
 * MtFilterAdapter. Nothing is loaded and no SDK instance is passed, so the list is complete when
 * the view is created.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFilterAdapter;
import com.zenrovo.mt.model.MtFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mt滤镜Fragment
 *
 */

public class MtFilterFragment extends LazyFragment {
    private List<MtFilter> filterList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Clearing before the refill keeps a repeated lazy creation from listing each filter
        // twice.
        filterList.clear();
        //将enum类型转换成List类型
        filterList.addAll(Arrays.asList(MtFilter.values()));

        RecyclerView filterRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtFilterAdapter filterAdapter = new MtFilterAdapter(filterList);
        // The third argument, false, keeps the layout unreversed, so the first declared filter
        // appears at the start.
        filterRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterRV.setAdapter(filterAdapter);
    }
}
