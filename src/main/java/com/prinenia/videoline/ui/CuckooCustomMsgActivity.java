/*
 * Lists the user's custom phrases, lets the user remove rows locally, and saves the remaining
 * selection to the server as a comma-joined id list. Each load fills two index-aligned lists, ids
 * and phrase texts, from one response. Adding a phrase opens the add screen, and a successful
 * result reloads the list from the server.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.JsonRequest;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooCustomMsgActivity extends BaseActivity {
    /**
     * Request code linking the add screen's result to the reload in onActivityResult.
     */
    private static final int REQUEST_ADD = 1;

    RecyclerView rv_content_list;
    TextView top_bar_title_tv;
    ImageView top_bar_back_iv;
    private TextRowAdapter adapter;
    /**
     * Phrase ids in the same order as the adapter's texts; removals change both lists together so
     * they stay aligned.
     */
    private List<String> ids;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_custom_msg;
    }

    @Override
    protected void initView() {
        rv_content_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter();
        rv_content_list.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        top_bar_back_iv.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped row from both lists at the same index; nothing is sent until
                // save, e.g. tapping row 1 of ids [3,7,9] leaves [3,9].
                ids.remove(position);
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    protected void initData() {
        Api.getCustomMsgList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Both lists are rebuilt from one response, which discards any removals that were
                // not saved.
                ids = TextRowAdapter.column(s, "id");
                adapter.setNewData(TextRowAdapter.column(s, "msg"));
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                startActivityForResult(new Intent(this, CuckooAddCustomMsgActivity.class), REQUEST_ADD);
                break;
            case R.id.btn_save:
                // The remaining ids are sent as one string, e.g. [3,9] becomes "3,9" and an empty
                // list becomes "".
                Api.saveCustomMsg(TextUtils.join(",", ids), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showToastMsg(JsonRequest.getJsonObj(s).getMsg());
                    }
                });
                break;
            // Any other view, including the back icon, closes the screen.
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen reported success; a cancel leaves the current list and
        // any local removals in place.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            initData();
        }
    }
}
