/*
 * Lazily fills a horizontal list with every MtBeauty enum constant, in declaration order, and
 * hands the list to MtBeautyAdapter. Nothing is fetched and no SDK instance is passed, so the list
 * is complete as soon as the view is created.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtBeautyAdapter;
import com.zenrovo.mt.model.MtBeauty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mt美容_磨皮Fragment
 *
 */

public class MtBeautyFragment extends LazyFragment {
    private List<MtBeauty> beautyList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Clearing before the refill keeps a second view creation from listing each constant
        // twice.
        beautyList.clear();
        //将enum类型转换成List类型
        beautyList.addAll(Arrays.asList(MtBeauty.values()));

        RecyclerView beautyRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtBeautyAdapter adapter = new MtBeautyAdapter(beautyList);
        // The third argument, false, keeps the layout unreversed, so the first declared constant
        // appears at the start.
        beautyRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        beautyRV.setAdapter(adapter);
    }
}
