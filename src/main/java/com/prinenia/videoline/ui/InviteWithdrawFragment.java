/*
 * Withdraw page for invite earnings. It loads and shows the balance and the amount already
 * withdrawn, and sends a cash-out request with an amount and an account. requestIncome runs once
 * when data loads and again after each successful withdrawal, so the two hint lines stay current.
 * toD checks both inputs before calling the server, and toHis opens the history screen.
 */
package com.prinenia.videoline.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestDoCashMoney;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteWithdrawFragment extends BaseFragment {
    TextView hint_t;
    EditText edit;
    TextView hint_b;
    EditText moneyEt;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_invite_withdraw, container, false);
        // Fills the view fields from the inflated layout; they are not looked up anywhere else in
        // this class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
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
                    JSONObject json = new JSONObject(s);
                    // A non-1 code shows the server message and leaves the hint lines as they
                    // were.
                    if (json.getInt("code") != 1) {
                        showToastMsg(edit.getContext(), json.getString("msg"));
                        return;
                    }
                    // The balance and withdrawn values are inserted into the format strings as
                    // text; they are never parsed as numbers.
                    hint_t.setText(edit.getContext().getString(R.string.invite_balance, json.getString("balance")));
                    hint_b.setText(edit.getContext().getString(R.string.invite_withdrawn, json.getString("withdrawn")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void toD() {
        String money = moneyEt.getText().toString().trim();
        String account = edit.getText().toString().trim();
        // Inputs are trimmed, so whitespace alone counts as empty. If both are empty, the amount
        // prompt is shown, because the money check comes first.
        if (money.isEmpty() || account.isEmpty()) {
            showToastMsg(getContext(), getString(money.isEmpty() ? R.string.invite_input_money : R.string.invite_input_account));
            return;
        }
        Api.inviteCash(money, account, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only the base type's code and message are read, so the result class just shapes
                // parsing.
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestDoCashMoney.class);
                showToastMsg(edit.getContext(), json.getMsg());
                // Only on success is the amount cleared and the balance refetched. The account
                // text stays for the next withdrawal, and a failure keeps the typed amount.
                if (json.getCode() == 1) {
                    moneyEt.setText("");
                    requestIncome();
                }
            }
        });
    }

    public void toHis() {
        startActivity(new Intent(getContext(), ZdDetailActivity.class));
    }
}
