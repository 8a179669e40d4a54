/*
 * Lists wealth records of one kind for a chosen month, with the total coin amount. The kind is set
 * through setType before the fragment is shown, and initSet starts on the current year and month.
 * Each reload, whether from pull-to-refresh, the month picker or the initial load, asks the server
 * for that kind, year and month and replaces the list. The records list is shared with the
 * adapter, so it is cleared and refilled in place.
 */
package com.prinenia.videoline.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseListFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class WealthDetailFragment extends BaseListFragment {
    LinearLayout manll;
    TextView tv_month;
    TextView tv_year;
    TextView tv_type;
    TextView all_coin;

    /**
     * Record kind sent to the server and used as an index into the four labels in initSet, so it
     * must be 0 to 3.
     */
    private int type;
    private int year;
    /**
     * Calendar month counted from 1, as shown and as sent to the server.
     */
    private int month;
    private final List<JSONObject> records = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wealth_detail, container, false);
    }

    @Override
    protected void initView(View view) {
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2, records) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(android.R.id.text1, item.optString("note") + "  " + item.optInt("coin"));
                // Record time is in seconds, so it is multiplied by 1000 to get the milliseconds
                // Date expects.
                helper.setText(android.R.id.text2, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .format(new Date(item.optLong("time") * 1000)));
            }
        };
        mRecyclerView.setAdapter(adapter);
        mSwRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRecords();
            }
        });
    }

    @Override
    protected void initDate(View view) {
        requestRecords();
    }

    @Override
    protected void initSet(View view) {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the plus one.
        month = now.get(Calendar.MONTH) + 1;
        tv_type.setText(new String[]{"收入", "支出", "提现", "充值"}[type]);
        showMonth();
    }

    @Override
    protected void initDisplayData(View view) {
    }

    public void showDate() {
        // Offers the current month and the eleven before it. Each step goes back one month through
        // Calendar.add, which rolls the year over: starting in month 2 of year Y, the entries run
        // Y年2月, Y年1月, then (Y-1)年12月.
        final int[][] months = new int[12][];
        String[] names = new String[12];
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            months[i] = new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1};
            names[i] = months[i][0] + "年" + months[i][1] + "月";
            c.add(Calendar.MONTH, -1);
        }
        new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picked pair is read back from months by index, so the stored year and month
                // match the label chosen.
                year = months[which][0];
                month = months[which][1];
                showMonth();
                requestRecords();
            }
        }).show();
    }

    private void showMonth() {
        tv_year.setText(year + "年");
        tv_month.setText(month + "月");
    }

    private void requestRecords() {
        Api.getWealthRecords(type, year, month, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Stops the refresh spinner before parsing, so it also stops when the server
                // returns an error code or the JSON is malformed.
                mSwRefresh.setRefreshing(false);
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") != 1) {
                        showToastMsg(getContext(), json.getString("msg"));
                        return;
                    }
                    JSONArray list = json.getJSONArray("list");
                    records.clear();
                    for (int i = 0; i < list.length(); i++) {
                        records.add(list.getJSONObject(i));
                    }
                    adapter.setNewData(records);
                    // The total comes from the reply's total field rather than from summing the
                    // listed coins.
                    all_coin.setText(json.getInt("total") + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public WealthDetailFragment setType(int type) {
        this.type = type;
        return this;
    }
}
