/*
 * Lists every MtToneFilterEnum value in one horizontal RecyclerView row, built in
 * onCreateViewLazy; the adapter receives only the list.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtToneFilterAdapter;
import com.zenrovo.mt.model.MtToneFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtToneFilterFragment extends LazyFragment {
    private List<MtToneFilterEnum> filterList = new ArrayList<>();

    public MtToneFilterFragment() {}

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Emptying the list first matters on a rebuild: with N constants, a second build without
        // the clear would show 2N items.
        filterList.clear();
        filterList.addAll(Arrays.asList(MtToneFilterEnum.values()));
        RecyclerView filterRV = (RecyclerView) findViewById(R.id.recyclerView);
        // Held only as a local, so this fragment offers no way to reset its selection later.
        MtToneFilterAdapter filterAdapter = new MtToneFilterAdapter(filterList);
        filterRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterRV.setAdapter(filterAdapter);
    }
}
