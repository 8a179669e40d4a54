/*
 * Shows every MtMagicFilterEnum value in a horizontal RecyclerView whose adapter gets the MtSDK
 * set on this fragment. Call setMtSDK before the view is built, because onCreateViewLazy hands the
 * adapter whatever mtSDK holds at that moment, and a later call does not reach an adapter that
 * already exists.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtMagicFilterAdapter;
import com.zenrovo.mt.model.MtMagicFilterEnum;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtMagicFilterFragment extends LazyFragment {
    private List<MtMagicFilterEnum> list = new ArrayList<>();
    private MtSDK mtSDK;

    public MtMagicFilterFragment() {}

    /**
     * Returns this so creation and injection can be chained, e.g. new
     * MtMagicFilterFragment().setMtSDK(sdk).
     */
    public MtMagicFilterFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);
        // Clearing first keeps one row per constant if the view is built again on the same
        // instance; without it a second build would list each filter twice.
        list.clear();
        list.addAll(Arrays.asList(MtMagicFilterEnum.values()));
        
        RecyclerView filterRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtMagicFilterAdapter adapter = new MtMagicFilterAdapter(list, mtSDK);
        filterRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterRV.setAdapter(adapter);
    }
}
