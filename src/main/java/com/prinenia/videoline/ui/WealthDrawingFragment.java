/*
 * Shows the withdrawal amounts, each pairing a money value with a score cost, and lets the user
 * pick one. checkBind then checks in two steps: the user must have selected an amount, and the
 * server must report a bound account. Only then is a cash-out request sent for the selected item's
 * id and the server's message shown. Without a binding, the user is sent to the bind page instead.
 */
package com.prinenia.videoline.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestDoCashMoney;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class WealthDrawingFragment extends BaseFragment {
    RecyclerView recy_recharge;
    private WealthRowAdapter amounts;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_wealth_drawing, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        // Each row shows the money as the name and the score cost as the value; for example, money
        // 10 and score 1000 show ¥10 and 1000积分.
        amounts = new WealthRowAdapter(recy_recharge) {
            @Override
            protected String name(JSONObject item) {
                return "¥" + item.optInt("money");
            }

            @Override
            protected String value(JSONObject item) {
                return item.optInt("score") + "积分";
            }
        };
    }

    @Override
    protected void initDate(View view) {
        Api.getCashList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                amounts.setList(WealthRowAdapter.read(s).optJSONArray("list"));
            }
        });
    }

    @Override
    protected void initSet(View view) {
        // Tapping a row makes it the selected amount that checkBind reads.
        amounts.setOnItemClickListener((adapter, v, position) -> amounts.select(position));
    }

    @Override
    protected void initDisplayData(View view) {
    }

    public void checkBind() {
        if (amounts.getSelected() == null) {
            showToastMsg(getContext(), "请选择提现金额");
            return;
        }
        // The id is read before the network call, so changing the selection while the bind check
        // runs does not change which amount is cashed out.
        final String id = amounts.getSelected().optString("id");
        Api.getBindInfo(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject data = WealthRowAdapter.read(s).optJSONObject("data");
                // Same rule as the bind page: missing data or type 0 means no account is bound.
                if (data == null || data.optInt("type") == 0) {
                    showToastMsg(getContext(), "请先绑定提现账号");
                    WealthDetailedActivity.start(getContext(), WealthDetailedActivity.TYPE_BIND);
                    return;
                }
                Api.doCashMoney(id, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestDoCashMoney json = (JsonRequestDoCashMoney) JsonRequestBase.getJsonObj(s,
                                JsonRequestDoCashMoney.class);
                        showToastMsg(getContext(), json.getMsg());
                    }
                });
            }
        });
    }
}
