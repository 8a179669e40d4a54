/*
 * Guard ranking for the anchor in the "anchor_id" extra. initData fetches the current user's name,
 * avatar and contribution score along with the ranked list. The list is shown through a
 * WealthRowAdapter whose rows carry their position as the rank. Any click wired to onClick opens
 * the purchase screen for the same anchor.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.utils.Utils;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class UserGuardRankActivity extends BaseActivity {
    ImageView tv_me_icon;
    TextView tv_me_name;
    TextView tv_guard_buy;
    TextView tv_title;
    TextView tv_gxz;
    View title_bar;
    private WealthRowAdapter guards;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_guard_rank;
    }

    @Override
    protected void initView() {
        tv_title.setText("守护榜");
        guards = new WealthRowAdapter((RecyclerView) findViewById(R.id.rv_content_list)) {
            @Override
            protected String name(JSONObject item) {
                // The rank comes from the item's list position plus one, so the third item shows
                // as "3" and then the nickname. indexOf scans the data each time a row is bound.
                return (getData().indexOf(item) + 1) + "  " + item.optString("user_nickname");
            }

            @Override
            protected String value(JSONObject item) {
                // optInt shows 0 contribution when "gxz" is missing.
                return item.optInt("gxz") + "贡献值";
            }
        };
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        Api.getGuardRank(getIntent().getStringExtra("anchor_id"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject json = WealthRowAdapter.read(s);
                // On failure the message is toasted and the header and list keep their previous
                // content.
                if (json.optInt("code") != 1) {
                    showToastMsg(json.optString("msg"));
                    return;
                }
                tv_me_name.setText(json.optString("user_nickname"));
                // The avatar is loaded only when non-empty, so the placeholder stays otherwise.
                if (!json.optString("avatar").isEmpty()) {
                    Utils.loadHeadHttpImg(UserGuardRankActivity.this, Utils.getCompleteImgUrl(json.optString("avatar")), tv_me_icon);
                }
                tv_gxz.setText("贡献值：" + json.optInt("gxz"));
                guards.setList(json.optJSONArray("list"));
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        // The anchor id is passed on unchanged, so the buy screen loads data for the same anchor.
        startActivity(new Intent(this, UserGuardBuyActivity.class).putExtra("anchor_id", getIntent().getStringExtra("anchor_id")));
    }
}
