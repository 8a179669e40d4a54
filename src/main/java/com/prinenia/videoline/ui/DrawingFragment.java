/*
 * Shows invite income: the current balance, the amount withdrawn, and a list of invitees with what
 * each earned. It also lets the user request a withdrawal. requestIncome fetches everything and
 * fills the two hint texts and the adapter. toD submits the typed amount and, on success, clears
 * the field and calls requestIncome again so the figures update. toHis opens the detail history
 * screen.
 */
package com.prinenia.videoline.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestDoCashMoney;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawingFragment extends BaseFragment {
    TextView hint_t;
    EditText edit;
    TextView hint_b;
    RecyclerView wealthInviteRv;
    /**
     * Rows are the raw JSONObjects from the reply's list array.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_drawing, container, false);
        // Binds the annotated view fields to this inflated layout, which the later hooks then use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        wealthInviteRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with null data; requestIncome fills it.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_invite, null) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // optString returns an empty string instead of throwing when a key is missing, so
                // a partial row still renders.
                helper.setText(R.id.item_invite_name, item.optString("user_nickname"))
                        .setText(R.id.item_invite_money, item.optString("money"));
            }
        };
        wealthInviteRv.setAdapter(adapter);
    }

    @Override
    protected void initDate(View view) {
        requestIncome();
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    private void requestIncome() {
        Api.getInviteIncome(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // The reply is read with getInt, getString and getJSONArray, so a missing
                    // field throws JSONException, caught below, and stops the update at that
                    // point.
                    JSONObject json = new JSONObject(s);
                    if (json.getInt("code") != 1) {
                        // A code other than 1 shows the server's message and leaves the page as it
                        // was.
                        showToastMsg(edit.getContext(), json.getString("msg"));
                        return;
                    }
                    hint_t.setText(edit.getContext().getString(R.string.invite_balance, json.getString("balance")));
                    hint_b.setText(edit.getContext().getString(R.string.invite_withdrawn, json.getString("withdrawn")));
                    // The array is copied into a List because the adapter takes a List.
                    JSONArray array = json.getJSONArray("list");
                    List<JSONObject> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getJSONObject(i));
                    }
                    adapter.setNewData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void toD() {
        String money = edit.getText().toString().trim();
        // Only emptiness is checked here; the trimmed text is sent as it is.
        if (money.isEmpty()) {
            showToastMsg(getContext(), getString(R.string.invite_input_money));
            return;
        }
        Api.inviteCash(money, "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parsed as JsonRequestDoCashMoney, but only the code and message are read.
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestDoCashMoney.class);
                // The server message is shown whether or not the withdrawal succeeded.
                showToastMsg(edit.getContext(), json.getMsg());
                if (json.getCode() == 1) {
                    edit.setText("");
                    // Fetches the income again so the balance, withdrawn amount and list reflect
                    // the withdrawal.
                    requestIncome();
                }
            }
        });
    }

    public void toHis() {
        startActivity(new Intent(getContext(), ZdDetailActivity.class));
    }
}
