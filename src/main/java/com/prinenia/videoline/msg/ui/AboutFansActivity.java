/*
 * Shows a list of user nicknames fetched from the follow-list API and opens a user's page when a
 * row is tapped. The "title" intent extra does double duty: it becomes the screen title and also
 * picks the list type sent to the server. Each response fills two lists kept index-aligned: ids
 * for navigation and nicknames for display. Pull-to-refresh reruns the same load.
 */
package com.prinenia.videoline.msg.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.ui.common.Common;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AboutFansActivity extends BaseActivity {
    SwipeRefreshLayout mSwRefresh;
    private TextRowAdapter adapter;
    /**
     * User ids taken from the same response as the adapter's nicknames, so ids.get(position)
     * matches the tapped row.
     */
    private List<String> ids;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about_fans;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.title_back).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.rv_content_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        // A pull repeats the full request; the spinner stops in both the success and error
        // callbacks.
        mSwRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Common.jumpUserPage(AboutFansActivity.this, ids.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        // The list type comes from comparing the title extra to the fans string, e.g. a title
        // equal to R.string.fans sends 1 and any other title sends 0.
        int type = getString(R.string.fans).equals(getIntent().getStringExtra("title")) ? 1 : 0;
        Api.getFollowList(type, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                mSwRefresh.setRefreshing(false);
                // The ids and the nicknames come from the same response string, which keeps the
                // two lists the same length and in the same order.
                ids = TextRowAdapter.column(s, "id");
                adapter.setNewData(TextRowAdapter.column(s, "user_nickname"));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On error the spinner stops and the previously shown list stays as it was.
                mSwRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    /**
     * Only the back view is given this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
