/*
 * Shows the users the current user has invited, filtered by sex, with the total money and boy and
 * girl counts in a header above the list. The view fields are not looked up here, so they must
 * already be set when initView runs. initView builds the adapter and initSet wires
 * swipe-to-refresh. The first load, each pull and each tab tap all funnel into requestList. The
 * sex field is the only filter state: onC switches it, recolours both tabs and refetches.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtensionInfoActvity extends BaseActivity {
    SwipeRefreshLayout swip;
    RecyclerView recy;
    TextView tab1;
    TextView tab2;
    View title;
    private InviteBoyHeaderView header;
    /**
     * Rows are raw JSONObjects; optString makes a row with a missing nickname or money key show
     * empty text instead of throwing.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Filter sent with the invite list request: "1" for the first tab, "2" for the second. It
     * starts at "1" so the first load matches tab1.
     */
    private String sex = "1";

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_extension_info;
    }

    @Override
    protected void initView() {
        ((TextView) title.findViewById(R.id.title_tv)).setText(R.string.invite_users);
        header = findViewById(R.id.invite_boy_header_view);
        recy.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only through setNewData in requestList.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_invite, null) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.item_invite_name, item.optString("user_nickname"))
                        .setText(R.id.item_invite_money, item.optString("money"));
            }
        };
        recy.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList();
            }
        });
    }

    @Override
    protected void initData() {
        requestList();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    public void onC(View view) {
        // Any view other than tab1 selects "2", so the method works only for the two tabs.
        sex = view.getId() == R.id.tab1 ? "1" : "2";
        tab1.setTextColor(ContextCompat.getColor(this, sex.equals("1") ? R.color.colorPrimary : R.color.invite_tab_normal));
        tab2.setTextColor(ContextCompat.getColor(this, sex.equals("2") ? R.color.colorPrimary : R.color.invite_tab_normal));
        requestList();
    }

    private void requestList() {
        Api.getInviteUserList(sex, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The spinner is stopped before parsing, so an error code or a JSONException
                // cannot leave it spinning.
                swip.setRefreshing(false);
                try {
                    JSONObject json = new JSONObject(s);
                    // Any code other than 1 shows the server message and keeps the current header
                    // and rows.
                    if (json.getInt("code") != 1) {
                        showToastMsg(json.getString("msg"));
                        return;
                    }
                    // The header is updated before the list is read, so a reply without "list"
                    // changes the totals but keeps the old rows.
                    header.setTotals(json.getString("total_money"), json.getInt("boy_count"), json.getInt("girl_count"));
                    JSONArray array = json.getJSONArray("list");
                    // setNewData replaces all rows rather than appending, so each refresh shows
                    // only the latest reply.
                    List<JSONObject> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getJSONObject(i));
                    }
                    adapter.setNewData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network failure only stops the spinner; the rows already shown stay.
                swip.setRefreshing(false);
            }
        });
    }
}
