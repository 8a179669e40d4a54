/*
 * Lists every MtQuickBeauty value in a horizontal RecyclerView, built in onCreateViewLazy, the
 * LazyFragment hook where the view is created. Unlike the mask and watermark screens, its adapter
 * receives only the list and no MtSDK.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtQuickBeautyAdapter;
import com.zenrovo.mt.model.MtQuickBeauty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtQuickBeautyFragment extends LazyFragment {
    private List<MtQuickBeauty> quickBeautyList = new ArrayList<>();

    public MtQuickBeautyFragment() {}

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Emptying the list first keeps exactly one entry per constant if the view is built more
        // than once.
        quickBeautyList.clear();
        quickBeautyList.addAll(Arrays.asList(MtQuickBeauty.values()));
        RecyclerView quickBeautyRV = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter lives only in this local, so nothing on the fragment can reach it
        // afterwards.
        MtQuickBeautyAdapter adapter = new MtQuickBeautyAdapter(quickBeautyList);
        quickBeautyRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        quickBeautyRV.setAdapter(adapter);
    }
}
