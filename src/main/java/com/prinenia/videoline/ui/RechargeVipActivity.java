/*
 * VIP purchase screen. initData fetches one response that carries the user's nickname, avatar, VIP
 * end time and the list of packages. A WealthRowAdapter shows the packages as a name plus "VIP"
 * and a price. Tapping a package selects it and opens the payment-way dialog. A pay-complete event
 * on the main thread re-runs initData, so the status and list reflect the purchase.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.event.EWxPayResultCodeComplete;
import com.prinenia.videoline.ui.dialog.PayWayDialog;
import com.prinenia.videoline.utils.Utils;
import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeVipActivity extends BaseActivity {
    CircleImageView ivAvatar;
    TextView rechangeVipName;
    RelativeLayout userInfoRl;
    LinearLayout topTabLl;
    RecyclerView vipListRv;
    TextView vipState;
    View title;
    private WealthRowAdapter packages;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recharge_vip;
    }

    @Override
    protected void initView() {
        ((TextView) title.findViewById(R.id.title_tv)).setText("开通VIP");
        // The subclass supplies only the label texts; the adapter is bound to vipListRv.
        packages = new WealthRowAdapter(vipListRv) {
            @Override
            protected String name(JSONObject item) {
                return item.optString("name") + "VIP";
            }

            @Override
            protected String value(JSONObject item) {
                // optInt gives 0 when "money" is missing and drops any fraction, so 9.9 shows as
                // "¥9".
                return "¥" + item.optInt("money");
            }
        };
    }

    @Override
    protected void initSet() {
        packages.setOnItemClickListener((adapter, view, position) -> {
            // The selection is recorded before the payment dialog opens.
            packages.select(position);
            new PayWayDialog(this).show();
        });
    }

    @Override
    protected void initData() {
        Api.getVipList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject json = WealthRowAdapter.read(s);
                rechangeVipName.setText(json.optString("user_nickname"));
                // The avatar is loaded only when the field is non-empty; otherwise the current
                // image stays.
                if (!json.optString("avatar").isEmpty()) {
                    Utils.loadHeadHttpImg(RechargeVipActivity.this, Utils.getCompleteImgUrl(json.optString("avatar")), ivAvatar);
                }
                // vip_end is in seconds, and multiplying by 1000 makes it comparable with
                // currentTimeMillis. A missing value gives 0, which falls into the not-opened
                // branch.
                long end = json.optLong("vip_end") * 1000;
                vipState.setText(end > System.currentTimeMillis()
                        ? "VIP至" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(end)) : "未开通VIP");
                packages.setList(json.optJSONArray("list"));
            }
        });
    }

    /**
     * Reloads everything after payment. It only fires while this activity is registered with
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayComplete(EWxPayResultCodeComplete event) {
        initData();
    }

    @Override
    protected void initPlayerDisplayData() {
    }
}
