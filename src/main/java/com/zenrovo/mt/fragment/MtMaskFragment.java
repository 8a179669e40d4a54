/*
 * Shows masks in a five-column grid. It takes them from the MtJsonParser singleton's cached list
 * when that list has entries, and otherwise asks the parser to load them with the Context and a
 * callback. Both paths fill the shared list field and then call showMask, which creates the
 * adapter, so cancelMask has an effect only after the masks have arrived.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtMaskAdapter;
import com.zenrovo.mt.model.MtMask;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

public class MtMaskFragment extends LazyFragment {
    private List<MtMask> list = new ArrayList<>();
    private MtMaskAdapter adapter;
    private MtSDK mtSDK;

    public MtMaskFragment() {}

    public MtMaskFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);
        // Stops before filling the list when there is no Context, since both the loader and the
        // grid layout manager need one; the content view has already been set.
        if(getContext() == null) { return; }

        list.clear();
        List<MtMask> masks = MtJsonParser.getInstance().getAllMasks();
        // A null cache and an empty cache both take the asynchronous path, and the grid stays
        // empty until the callback runs.
        if(masks == null || masks.size() == 0) {
            MtJsonParser.getInstance().getMasks(getContext(), new MtCallback<List<MtMask>>() {
                @Override
                public void callback(List<MtMask> bean) {
                    // A null result leaves the list empty and skips showMask, so adapter stays
                    // null and cancelMask does nothing.
                    if(bean != null) {
                        list.addAll(bean);
                        showMask();
                    }
                }
            });
        } else {
            list.addAll(masks);
            showMask();
        }
    }

    private void showMask() {
        RecyclerView maskRV = (RecyclerView) findViewById(R.id.recyclerView);
        // Each call makes a new adapter and replaces the field, so cancelMask always acts on the
        // newest one.
        adapter = new MtMaskAdapter(list, mtSDK);
        maskRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        maskRV.setAdapter(adapter);
    }

    public void cancelMask() {
        if(adapter != null) {
            adapter.cancelSelected();
        }
    }
}
