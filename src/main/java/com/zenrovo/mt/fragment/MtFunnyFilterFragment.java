/*
 * Lazily shows every MtFunnyFilterEnum constant in a horizontal list bound to
 * MtFunnyFilterAdapter. Unlike the other enum-based lists, this adapter also receives the MtSDK
 * instance set through setMtSDK. That instance is read only when the view is created, so it has to
 * be set before then.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFunnyFilterAdapter;
import com.zenrovo.mt.model.MtFunnyFilterEnum;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mt搞怪滤镜Fragment
 *
 */

public class MtFunnyFilterFragment extends LazyFragment {
    private List<MtFunnyFilterEnum> list = new ArrayList<>();
    private MtSDK mtSDK;

    /**
     * Returns this for chaining; a value set after view creation never reaches the adapter, which
     * already holds the earlier one.
     */
    public MtFunnyFilterFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Clearing first keeps a second creation from appending all constants again.
        list.clear();
        //将enum类型转换成List类型
        list.addAll(Arrays.asList(MtFunnyFilterEnum.values()));

        RecyclerView filterRV = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter is kept only in this local variable, so this fragment offers no way to clear
        // its selection.
        MtFunnyFilterAdapter adapter = new MtFunnyFilterAdapter(list, mtSDK);
        filterRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterRV.setAdapter(adapter);
    }
}
