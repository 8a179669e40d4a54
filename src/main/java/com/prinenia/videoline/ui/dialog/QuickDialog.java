/*
 * Offers a list of canned chat messages loaded from the server and sends the tapped one to
 * toUserId as a custom text message. The adapter starts empty and is filled only when the response
 * carries code 1. The click handler reads the text from the adapter's own data, so the sent
 * message is always the row that was shown. hide is routed to dismiss, so sending a message closes
 * the dialog for good.
 */
package com.prinenia.videoline.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.modle.custommsg.CustomMsgText;
import com.prinenia.videoline.ui.common.Common;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickDialog extends Dialog {
    RecyclerView recy;
    private final String toUserId;
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;

    public QuickDialog(Context context, String toUserId) {
        super(context);
        setContentView(R.layout.dialog_quick);
        ButterKnife.bind(this);
        this.toUserId = toUserId;
        // Rows use the platform's one-line list layout and put each string into text1. The null
        // data argument makes the list start empty.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The text is read from the adapter's data at the tapped position rather than from
                // the row view.
                Common.sendCustomMsg(QuickDialog.this.toUserId, new CustomMsgText(adapter.getData().get(position)));
                // This calls the hide override below, so the dialog is dismissed after the message
                // is sent.
                hide();
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(adapter);
        Api.getCustomMsgList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 1 fills the list, and any other code leaves it as it was. A
                    // missing code makes getInt throw, which lands in the catch below.
                    if (jsonObject.getInt("code") == 1) {
                        JSONArray list = jsonObject.getJSONArray("list");
                        List<String> msgs = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            // getString throws if any entry lacks msg, and then none of the batch
                            // reaches the adapter.
                            msgs.add(list.getJSONObject(i).getString("msg"));
                        }
                        // setNewData replaces all rows at once. For example, a list of three
                        // entries gives three rows.
                        adapter.setNewData(msgs);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void hide() {
        dismiss();
    }
}
