/*
 * Lists payment methods fetched from the server and starts a payment when one is tapped. The
 * adapter is created before the request so that the asynchronous response can fill it. Each row
 * shows the item's name, and the value column is always empty.
 */
package com.prinenia.videoline.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import butterknife.ButterKnife;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.pay.PayBusiness;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class PayWayDialog extends Dialog {
    RecyclerView rv;

    public PayWayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pay_way);
        ButterKnife.bind(this);
        final WealthRowAdapter payWays = new WealthRowAdapter(rv) {
            @Override
            protected String name(JSONObject item) {
                return item.optString("name");
            }

            @Override
            protected String value(JSONObject item) {
                return "";
            }
        };
        // The tapped position is not passed on, so any row dismisses the dialog and starts the
        // same PayBusiness flow.
        payWays.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            new PayBusiness().startPay();
        });
        Api.getPayList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parses the response with WealthRowAdapter.read and hands its list array to the
                // adapter.
                payWays.setList(WealthRowAdapter.read(s).optJSONArray("list"));
            }
        });
    }

    /**
     * hide is redirected to dismiss, so hiding the dialog also removes it.
     */
    public void hide() {
        dismiss();
    }
}
