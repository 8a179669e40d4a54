/*
 * One-to-one text chat with a single peer, whose id comes from the "to_user_id" intent extra.
 * Incoming IM messages reach a listener that initSet registers and onDestroy removes. Only text
 * elements sent by that peer are shown. Outgoing text goes through a C2C conversation and is shown
 * only after the send succeeds. Both directions end in addMessage, so the list holds plain
 * formatted strings in the order they arrived.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class PrivateChatActivity extends BaseActivity {
    private String toUserId;
    private RecyclerView chatList;
    private EditText chatEt;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * Messages from any other sender are skipped. A message with several text elements adds one
     * line per element. toUserId must be non-null by the time messages arrive, or the equals call
     * throws.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                if (toUserId.equals(msg.getSender())) {
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        if (msg.getElement(i).getType() == TIMElemType.Text) {
                            addMessage(getString(R.string.chat_peer, ((TIMTextElem) msg.getElement(i)).getText()));
                        }
                    }
                }
            }
            // Returning false leaves the messages to any other registered IM listeners as well,
            // rather than consuming them here.
            return false;
        }
    };

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_private_chat;
    }

    @Override
    protected void initView() {
        toUserId = getIntent().getStringExtra("to_user_id");
        chatList = findViewById(R.id.private_chat_list);
        chatEt = findViewById(R.id.private_chat_et);
        // The adapter starts with null data, which BaseQuickAdapter turns into an empty list that
        // addMessage appends to.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.private_chat_send).setOnClickListener(this);
        TIMManager.getInstance().addMessageListener(listener);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.private_chat_send:
                sendMessage();
                break;
        }
    }

    private void sendMessage() {
        // Trimming makes whitespace-only input count as empty, so it is rejected with a toast
        // instead of being sent.
        final String text = chatEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToastMsg(getString(R.string.chat_empty));
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // text is final so the callback can echo it. The input box is cleared only on success, so
        // a failed send keeps the typed text for another try.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserId)
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.i("发送消息失败:" + s);
                        showToastMsg(s);
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        chatEt.setText("");
                        addMessage(getString(R.string.chat_me, text));
                    }
                });
    }

    /**
     * Appends and then notifies with the last index. For example, three rows become four and row 3
     * is inserted and scrolled into view.
     */
    private void addMessage(String line) {
        adapter.getData().add(line);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        chatList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    protected void onDestroy() {
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDestroy();
    }
}
