/*
 * Lazily shows every MtEffectFilterEnum constant in a horizontal list driven by
 * MtEffectFilterAdapter. The constants are copied into the field list after it is cleared, so
 * re-creating the view lists each one exactly once. No data is loaded and no SDK instance is
 * passed.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtEffectFilterAdapter;
import com.zenrovo.mt.model.MtEffectFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mt效果滤镜Fragment
 *
 */

public class MtEffectFilterFragment extends LazyFragment {
    private List<MtEffectFilterEnum> filterList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Without this clear, a second lazy creation would append all constants again after the
        // first set.
        filterList.clear();
        //将enum类型转换成List类型
        filterList.addAll(Arrays.asList(MtEffectFilterEnum.values()));

        RecyclerView filterRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtEffectFilterAdapter filterAdapter = new MtEffectFilterAdapter(filterList);
        // The list is horizontal and not reversed, so the constants run from the start in
        // declaration order.
        filterRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterRV.setAdapter(filterAdapter);
    }
}
