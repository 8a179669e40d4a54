/*
 * Shows the user's private photos in a three-column grid loaded from the server. initData requests
 * the list and is also called again by pull-to-refresh. Both the success and error callbacks stop
 * the refresh spinner. On success, the "img" column pulled from the response replaces the
 * adapter's data.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.ImageRowAdapter;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class PrivatePhotoActivity extends BaseActivity {
    SwipeRefreshLayout swip;
    private ImageRowAdapter adapter;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_private_photo;
    }

    @Override
    protected void initView() {
        RecyclerView list = findViewById(R.id.rv_content_list);
        // The span count of 3 puts three photos in each row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageRowAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        Api.getPrivatePhotoList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                swip.setRefreshing(false);
                // setNewData replaces rather than appends, so each refresh shows only the latest
                // list.
                adapter.setNewData(TextRowAdapter.column(s, "img"));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                swip.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, so any click here closes the screen.
        finish();
    }
}
