/*
 * Lazily builds a five-column grid of atmosphere particle items. It first uses the list the
 * MtJsonParser singleton already holds. If that list is null or empty, it asks the parser to load
 * the data and builds the grid inside the callback. The instance from setMtSDK is handed to the
 * adapter when the grid is built, so it has to be set before then. cancelAtmosphere forwards to
 * the adapter once the grid exists.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtAtmosphereAdapter;
import com.zenrovo.mt.model.MtAtmosphere;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Mt气氛粒子Fragment
 *
 */

public class MtAtmosphereFragment extends LazyFragment {
    private List<MtAtmosphere> list = new ArrayList<>();
    private MtSDK mtSDK;
    private MtAtmosphereAdapter adapter;

    /**
     * Returns this so the call can be chained when the fragment is created.
     */
    public MtAtmosphereFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);

        // Without a context, neither the parser load nor the grid layout manager can be created,
        // so the view is left empty.
        if (getContext() == null) {
            return;
        }

        // Clearing first keeps a repeated lazy creation from adding the same items twice.
        list.clear();

        //从内存中拿到气氛粒子贴纸列表，进而显示
        List<MtAtmosphere> atmospheres = MtJsonParser.getInstance().getAllAtmospheres();
        if (atmospheres != null && atmospheres.size() != 0) {
            list.addAll(atmospheres);
            showAtmosphere();
        } else {
            //若没有找到，则重新获取数据，进而显示
            MtJsonParser.getInstance().getAtmospheres(getContext(), new MtCallback<List<MtAtmosphere>>() {
                @Override
                public void callback(List<MtAtmosphere> bean) {
                    // A null result leaves the grid unbuilt, while an empty list still builds an
                    // empty grid.
                    if (bean != null) {
                        list.addAll(bean);
                        showAtmosphere();
                    }
                }
            });
        }
    }

    private void showAtmosphere() {
        RecyclerView atmosphereRV = (RecyclerView) findViewById(R.id.recyclerView);
        // Each call creates a new adapter, replacing the one that cancelAtmosphere would act on.
        adapter = new MtAtmosphereAdapter(list, mtSDK);
        atmosphereRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        atmosphereRV.setAdapter(adapter);
    }

    /**
     * 清除选中状态
     */
    public void cancelAtmosphere() {
        // The adapter stays null until showAtmosphere runs, for example while the parser load is
        // still pending, so a cancel in that state does nothing.
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }
}
