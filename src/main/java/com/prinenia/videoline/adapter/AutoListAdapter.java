/*
 * Binds each auto-greeting entry's text into an item_auto_hello row and registers the row's del
 * view as a child click, so the screen's item-child click listener decides what a delete tap does.
 */
package com.prinenia.videoline.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;
import com.prinenia.videoline.modle.AutoListBean;

import java.util.List;

public class AutoListAdapter extends BaseQuickAdapter<AutoListBean.ListDTO, BaseViewHolder> {
    public AutoListAdapter(Context context, List<AutoListBean.ListDTO> data) {
        super(R.layout.item_auto_hello, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoListBean.ListDTO item) {
        helper.setText(R.id.auto_hello_text, item.getContent());
        helper.addOnClickListener(R.id.del);
    }
}
