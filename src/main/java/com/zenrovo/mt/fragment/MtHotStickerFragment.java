/*
 * Lazily builds a five-column grid of only the dynamic stickers whose category is "default". The
 * source is the list MtJsonParser holds in memory. If that list is null or empty, a parser load is
 * started, and its callback filters the result and builds the grid. The instance from setMtSDK
 * goes to the adapter, and cancelSticker clears the adapter's selection once the grid exists.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtHotStickerAdapter;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Mt热门贴纸Fragment
 *
 */

public class MtHotStickerFragment extends LazyFragment {
    private List<MtDynamicSticker> list = new ArrayList<>();
    private MtSDK mtSDK;
    private MtHotStickerAdapter adapter;

    /**
     * Returns this for chaining; it needs to be called before the grid is built, since the adapter
     * receives the value only then.
     */
    public MtHotStickerFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);

        // Without a context, neither the parser load nor the layout manager can be created.
        if (getContext() == null) {
            return;
        }

        // addSticker only appends, so this clear is what keeps re-creation from duplicating
        // stickers.
        list.clear();

        //从内存中拿到动态贴纸列表，筛选出热门贴纸进而显示
        List<MtDynamicSticker> stickers = MtJsonParser.getInstance().getAllDynamicStickers();
        // The non-empty check counts every category, so if no sticker is "default" the grid is
        // still built, just empty.
        if (stickers != null && stickers.size() != 0) {
            addSticker(stickers);
            showSticker();
        } else {
            //若没有找到，则重新获取数据，进而显示
            MtJsonParser.getInstance().getDynamicStickers(getContext(), new MtCallback<List<MtDynamicSticker>>() {
                @Override
                public void callback(List<MtDynamicSticker> bean) {
                    if (bean != null) {
                        addSticker(bean);
                        showSticker();
                    }
                }
            });
        }
    }

    /**
     * Null entries are skipped, and the category must equal "default" exactly. For example, from
     * entries with categories "default", "mengxi", "default", the first and third are added, in
     * their original order.
     */
    private void addSticker(List<MtDynamicSticker> stickers) {
        for (MtDynamicSticker sticker : stickers) {
            if (sticker != null && sticker.getCategory().equals("default")) {
                list.add(sticker);
            }
        }
    }

    private void showSticker() {
        RecyclerView stickerRV = (RecyclerView) findViewById(R.id.recyclerView);
        // Each call replaces the adapter that cancelSticker acts on.
        adapter = new MtHotStickerAdapter(list, mtSDK);
        stickerRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        stickerRV.setAdapter(adapter);
    }

    /**
     * 清除选中状态
     */
    public void cancelSticker() {
        // The adapter is null until showSticker has run, so a cancel before then does nothing.
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }
}
