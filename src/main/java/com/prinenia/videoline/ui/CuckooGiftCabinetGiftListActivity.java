/*
 * Shows the user's gift cabinet as a plain list of text rows. initView attaches a TextRowAdapter
 * to the recycler and initSet wires the back button. initData requests the cabinet and, when the
 * reply arrives, replaces the adapter's rows with one line per gift built from the reply's name
 * and count columns.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooGiftCabinetGiftListActivity extends BaseActivity {
    RecyclerView rv_content_list;
    private TextRowAdapter adapter;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_gift_cabinet_gift_list;
    }

    @Override
    protected void initView() {
        rv_content_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter();
        rv_content_list.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Api.getGiftCabinet(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Both columns are pulled from the same reply string and paired by index, so
                // names.size() sets the number of rows and counts needs at least as many entries.
                List<String> names = TextRowAdapter.column(s, "name");
                List<String> counts = TextRowAdapter.column(s, "count");
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < names.size(); i++) {
                    // For example, a name "Rose" with a count "3" becomes the row "Rose ×3".
                    rows.add(names.get(i) + " ×" + counts.get(i));
                }
                adapter.setNewData(rows);
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener, so any click here closes the
        // screen.
        finish();
    }
}
