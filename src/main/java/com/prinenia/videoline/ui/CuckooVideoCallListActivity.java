/*
 * Shows the user's call history. initView builds an adapter that renders each call entry into
 * Android's built-in two-line list item. initData fetches the list through a JsonCallback. On code
 * 1 it replaces the adapter data; otherwise it toasts the server's message.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.inter.JsonCallback;
import com.prinenia.videoline.json.JsonRequestVideoCallList;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooVideoCallListActivity extends BaseActivity {
    RecyclerView rv_content_list;
    private BaseQuickAdapter<JsonRequestVideoCallList.CallDTO, BaseViewHolder> adapter;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_video_call_list;
    }

    @Override
    protected void initView() {
        // Starts with null data; setNewData supplies the rows when the reply arrives.
        adapter = new BaseQuickAdapter<JsonRequestVideoCallList.CallDTO, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, JsonRequestVideoCallList.CallDTO item) {
                // The first line shows the peer's nickname and the call kind: type 1 reads as
                // voice, and every other value reads as video.
                helper.setText(android.R.id.text1, getString(R.string.call_list_title, item.getUser_nickname(),
                        getString(item.getType() == 1 ? R.string.call_type_voice : R.string.call_type_video)));
                // The second line formats the call's duration and cost through the call_list_info
                // string.
                helper.setText(android.R.id.text2, getString(R.string.call_list_info, item.getDuration(), item.getCost()));
            }
        };
        rv_content_list.setLayoutManager(new LinearLayoutManager(this));
        rv_content_list.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Api.getVideoCallList(new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVideoCallList json = JsonRequestVideoCallList.getJsonObj(s);
                // Code 1 counts as success; any other code leaves the list as it was and shows the
                // message instead.
                if (json.getCode() == 1) {
                    adapter.setNewData(json.getList());
                } else {
                    showToastMsg(json.getMsg());
                }
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // title_back is the only view registered, but the id check keeps clicks from other views
        // from closing the screen.
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
