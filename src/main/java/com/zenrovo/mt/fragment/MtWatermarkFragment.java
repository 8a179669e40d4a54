/*
 * Shows every MtWatermark value in a five-column grid whose adapter gets the MtSDK set through
 * setMtSDK. The adapter is kept in a field so cancelWatermark can clear its selection. setMtSDK
 * has to come before onCreateViewLazy, and cancelWatermark does nothing until that method has run.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtWatermarkAdapter;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtWatermarkFragment extends LazyFragment {
    private List<MtWatermark> list = new ArrayList<>();
    private MtWatermarkAdapter adapter;
    private MtSDK mtSDK;

    public MtWatermarkFragment() {}

    /**
     * Returns this so the fragment can be created and given its MtSDK in one expression.
     */
    public MtWatermarkFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);

        list.clear();
        list.addAll(Arrays.asList(MtWatermark.values()));
        RecyclerView watermarkRV = (RecyclerView) findViewById(R.id.recyclerView);
        // Kept in a field, unlike the tone and quick beauty screens, so cancelWatermark can reach
        // it; each rebuild replaces it.
        adapter = new MtWatermarkAdapter(list, mtSDK);
        watermarkRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        watermarkRV.setAdapter(adapter);
    }

    public void cancelWatermark() {
        if(adapter != null) {
            adapter.cancelSelected();
        }
    }
}
