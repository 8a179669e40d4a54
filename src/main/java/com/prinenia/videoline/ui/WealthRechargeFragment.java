/*
 * Lets the user pick a recharge package and a payment method, each from its own list filled from
 * the server. Both lists load independently. The payment list selects its first entry once it
 * arrives, while no package is selected until the user taps one. Tapping a package also shows its
 * bonus amount from the give field. startPay requires a chosen package before handing off to
 * PayBusiness.
 */
package com.prinenia.videoline.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.pay.PayBusiness;
import com.prinenia.videoline.base.BaseFragment;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class WealthRechargeFragment extends BaseFragment {
    RecyclerView recy_recharge;
    RecyclerView recy_payway;
    TextView zs;
    private WealthRowAdapter packages;
    private WealthRowAdapter payWays;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_wealth_recharge, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        packages = new WealthRowAdapter(recy_recharge) {
            @Override
            protected String name(JSONObject item) {
                // Package rows show coins as the name and price as the value; for example, coin
                // 600 and money 60 show 600钻石 and ¥60.
                return item.optInt("coin") + "钻石";
            }

            @Override
            protected String value(JSONObject item) {
                return "¥" + item.optInt("money");
            }
        };
        payWays = new WealthRowAdapter(recy_payway) {
            @Override
            protected String name(JSONObject item) {
                return item.optString("name");
            }

            @Override
            protected String value(JSONObject item) {
                // Payment rows have no value text, only the method name.
                return "";
            }
        };
    }

    @Override
    protected void initDate(View view) {
        Api.getRechargeList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                packages.setList(WealthRowAdapter.read(s).optJSONArray("list"));
            }
        });
        Api.getPayList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                payWays.setList(WealthRowAdapter.read(s).optJSONArray("list"));
                // An empty or missing list leaves no method selected.
                if (payWays.getItemCount() > 0) {
                    payWays.select(0);
                }
            }
        });
    }

    @Override
    protected void initSet(View view) {
        packages.setOnItemClickListener((adapter, v, position) -> {
            packages.select(position);
            // select runs first, so getSelected returns the tapped package here.
            zs.setText(String.valueOf(packages.getSelected().optInt("give")));
        });
        payWays.setOnItemClickListener((adapter, v, position) -> payWays.select(position));
    }

    @Override
    protected void initDisplayData(View view) {
    }

    public void startPay() {
        // Only the package is checked here; the payment list had its first entry preselected when
        // it loaded, if it was not empty.
        if (packages.getSelected() == null) {
            showToastMsg(getContext(), "请选择充值金额");
            return;
        }
        new PayBusiness().startPay();
    }
}
