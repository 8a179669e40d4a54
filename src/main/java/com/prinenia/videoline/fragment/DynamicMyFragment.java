/*
 * Lists the text of one user's posts, with pull-to-refresh. The user id travels in the arguments.
 * initView finds the refresh layout and the list by id and attaches a TextRowAdapter. initDate
 * does the first load, and each swipe repeats it; both go through getList. Every response stops
 * the refresh spinner, whether it succeeds or fails.
 */
package com.prinenia.videoline.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;

public class DynamicMyFragment extends BaseFragment {
    private SwipeRefreshLayout refresh;
    private TextRowAdapter adapter;

    /**
     * The id is stored under "str", the key that getList reads back.
     */
    public static DynamicMyFragment getInstance(String userId) {
        DynamicMyFragment fragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_dynamic_my, container, false);
    }

    @Override
    protected void initView(View view) {
        // The views are looked up by hand here. refresh must be assigned before initSet registers
        // its listener, or that call would dereference null.
        refresh = view.findViewById(R.id.sw_refresh);
        RecyclerView list = view.findViewById(R.id.rv_content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TextRowAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void initDate(View view) {
        getList();
    }

    @Override
    protected void initSet(View view) {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList();
            }
        });
    }

    @Override
    protected void initDisplayData(View view) {
    }

    /**
     * Shared by the first load and by every swipe. Each call replaces the whole list with the
     * "content" values from the response.
     */
    private void getList() {
        Api.getDynamicList(getArguments().getString("str"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Stopping the spinner first means it stops even if extracting the column fails.
                refresh.setRefreshing(false);
                adapter.setNewData(TextRowAdapter.column(s, "content"));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Without this, a failed refresh would leave the spinner turning indefinitely.
                refresh.setRefreshing(false);
            }
        });
    }
}
