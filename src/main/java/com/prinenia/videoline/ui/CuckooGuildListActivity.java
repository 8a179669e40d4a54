/*
 * Lists guild names, one text row each. The adapter is created in initView and held only by the
 * RecyclerView. The reply callback reads the adapter back from the recycler and replaces its data
 * with the reply's "name" column.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooGuildListActivity extends BaseActivity {
    RecyclerView rv_content_list;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_guild_list;
    }

    @Override
    protected void initView() {
        rv_content_list.setLayoutManager(new LinearLayoutManager(this));
        // No field keeps this adapter, so the cast in the reply callback depends on it being a
        // TextRowAdapter.
        rv_content_list.setAdapter(new TextRowAdapter());
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Api.getGuildList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ((TextRowAdapter) rv_content_list.getAdapter()).setNewData(TextRowAdapter.column(s, "name"));
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener, so any click finishes the
        // activity.
        finish();
    }
}
