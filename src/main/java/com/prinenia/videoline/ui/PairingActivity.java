/*
 * Lists paired users by nickname. initView installs an empty TextRowAdapter, initData fetches the
 * pair list and fills the adapter with the user_nickname column taken from the reply, and any
 * click closes the screen.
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

public class PairingActivity extends BaseActivity {
    RecyclerView pairRv;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pairing;
    }

    @Override
    protected void initView() {
        pairRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is not kept in a field; the success callback reads it back from the list and
        // casts it.
        pairRv.setAdapter(new TextRowAdapter());
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Api.getPairList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ((TextRowAdapter) pairRv.getAdapter()).setNewData(TextRowAdapter.column(s, "user_nickname"));
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    /**
     * Only the title back button is registered, so every click here means close.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
