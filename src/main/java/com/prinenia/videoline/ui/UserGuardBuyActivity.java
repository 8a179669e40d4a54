/*
 * Guard purchase screen for the anchor named in the "anchor_id" extra. initData loads the anchor
 * name, diamond balance, remaining guard time and the plan list, and a pay-complete event reloads
 * them. Tapping a plan selects it and shows its price and days. hint requires a selection before
 * it opens the payment-way dialog. onClik shows the privileges text.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.event.EWxPayResultCodeComplete;
import com.prinenia.videoline.ui.dialog.PayWayDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class UserGuardBuyActivity extends BaseActivity {
    RecyclerView buy_list;
    TextView balanceTv;
    TextView paymentAmountTv;
    TextView validityPeriodTv;
    TextView remainingTimeTv;
    TextView anchorNameTv;
    View title;
    private WealthRowAdapter plans;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_guard_buy;
    }

    @Override
    protected void initView() {
        ((TextView) title.findViewById(R.id.title_tv)).setText("开通守护");
        // Labels each plan with its name followed by a fixed suffix, and shows its price after
        // "¥".
        plans = new WealthRowAdapter(buy_list) {
            @Override
            protected String name(JSONObject item) {
                return item.optString("name") + "守护";
            }

            @Override
            protected String value(JSONObject item) {
                return "¥" + item.optInt("money");
            }
        };
    }

    @Override
    protected void initSet() {
        // The price and days shown are read from the selected item right after select. Missing
        // fields show as 0.
        plans.setOnItemClickListener((adapter, view, position) -> {
            plans.select(position);
            paymentAmountTv.setText("¥" + plans.getSelected().optInt("money"));
            validityPeriodTv.setText(plans.getSelected().optInt("days") + "天");
        });
    }

    @Override
    protected void initData() {
        Api.getGuardList(getIntent().getStringExtra("anchor_id"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject json = WealthRowAdapter.read(s);
                // On any code other than 1, the message is toasted and the previous display is
                // left untouched.
                if (json.optInt("code") != 1) {
                    showToastMsg(json.optString("msg"));
                    return;
                }
                anchorNameTv.setText("守护 " + json.optString("anchor_name"));
                balanceTv.setText(json.optInt("balance") + "钻石");
                // guard_end is in seconds, so now is also taken in seconds. For example, left =
                // 90000 gives 90000/86400 = 1 day and (90000%86400)/3600 = 1 hour. A missing or
                // past end falls to the not-opened text.
                long left = json.optLong("guard_end") - System.currentTimeMillis() / 1000;
                remainingTimeTv.setText(left > 0 ? left / 86400 + "天" + left % 86400 / 3600 + "小时" : "未开通");
                plans.setList(json.optJSONArray("list"));
                // Cleared because the list has just been replaced, so no stale price or period is
                // left showing.
                paymentAmountTv.setText("");
                validityPeriodTv.setText("");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayComplete(EWxPayResultCodeComplete event) {
        initData();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    public void hint() {
        // getSelected is null until a plan has been tapped, and in that case the user is prompted
        // instead of the payment dialog opening.
        if (plans.getSelected() == null) {
            showToastMsg("请选择守护套餐");
            return;
        }
        new PayWayDialog(this).show();
    }

    public void onClik(View view) {
        // The null button listener means "OK" only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle("守护特权").setMessage(R.string.wealth_guard_privileges)
                .setPositiveButton("知道了", null).show();
    }
}
