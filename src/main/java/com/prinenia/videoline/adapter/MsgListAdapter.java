/*
 * Renders message-category rows with a title, content and an unread-count badge.
 */
package com.prinenia.videoline.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;
import com.prinenia.videoline.modle.MsgBean;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgListAdapter(List<MsgBean> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.msg_item_title, item.getTitle());
        helper.setText(R.id.msg_item_content, item.getContent());
        helper.setText(R.id.msg_item_unread, String.valueOf(item.getUnread()));
        // The badge shows only for a positive count: 0 hides the bubble, while 3 shows "3".
        helper.getView(R.id.msg_item_unread).setVisibility(item.getUnread() > 0 ? View.VISIBLE : View.GONE);
    }
}
