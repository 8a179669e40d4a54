/*
 * Lets the user bind a withdrawal account: either an app account, chosen by one of two radio
 * buttons, or a bank card. The radio group decides both which input rows are visible and the
 * numeric account type sent to the server. On start the current binding is fetched. If one exists,
 * its fields are filled in and the matching radio button is checked, which through the change
 * listener also reshows the rows. onT validates the inputs and submits them.
 */
package com.prinenia.videoline.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.json.JsonRequest;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class WealthBindFragment extends BaseFragment {
    EditText ali;
    EditText bankCardno;
    EditText name;
    EditText bankAccount;
    EditText bankName;
    RadioButton ckZfb;
    RadioButton ckWx;
    TextView toDrawing;
    EditText bankLocal;
    LinearLayout khlocal;
    RadioGroup group;
    LinearLayout bankCard;
    LinearLayout ckrname;
    LinearLayout yhname;
    LinearLayout zfb1;
    LinearLayout zfb2;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_wealth_bind, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        showRows();
    }

    @Override
    protected void initDate(View view) {
        Api.getBindInfo(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject data = WealthRowAdapter.read(s).optJSONObject("data");
                // A missing data object or type 0 means nothing is bound yet, so the form stays
                // empty.
                if (data == null || data.optInt("type") == 0) {
                    return;
                }
                if (data.optInt("type") == 3) {
                    group.check(R.id.ck_bank);
                    bankCardno.setText(data.optString("account"));
                    name.setText(data.optString("name"));
                    bankName.setText(data.optString("bank_name"));
                    bankLocal.setText(data.optString("bank_local"));
                } else {
                    // Type 1 checks ck_zfb; any other non-bank type checks ck_wx.
                    group.check(data.optInt("type") == 1 ? R.id.ck_zfb : R.id.ck_wx);
                    ali.setText(data.optString("account"));
                    bankAccount.setText(data.optString("name"));
                }
            }
        });
    }

    @Override
    protected void initSet(View view) {
        group.setOnCheckedChangeListener((g, checkedId) -> showRows());
    }

    @Override
    protected void initDisplayData(View view) {
    }

    public void onT() {
        int type = type();
        // The bank type reads the card number and name fields, while the app types read ali and
        // bankAccount, matching how initDate fills them.
        String account = (type == 3 ? bankCardno : ali).getText().toString().trim();
        String realName = (type == 3 ? name : bankAccount).getText().toString().trim();
        String bank = bankName.getText().toString().trim();
        // Bank name is required only for type 3; bank location is sent for every type without
        // being checked.
        if (account.isEmpty() || realName.isEmpty() || (type == 3 && bank.isEmpty())) {
            showToastMsg(getContext(), "请填写完整的账号信息");
            return;
        }
        Api.bindAccount(type, account, realName, bank, bankLocal.getText().toString().trim(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                showToastMsg(getContext(), JsonRequest.getJsonObj(s).getMsg());
            }
        });
    }

    private int type() {
        // Maps the checked button to the server's type: 1 for ckZfb, 2 for ckWx, and 3 when
        // neither is checked, which covers the bank option.
        return ckZfb.isChecked() ? 1 : ckWx.isChecked() ? 2 : 3;
    }

    /**
     * Bank rows show only for type 3; the two app rows show for the other types.
     */
    private void showRows() {
        int bank = type() == 3 ? View.VISIBLE : View.GONE;
        int app = type() == 3 ? View.GONE : View.VISIBLE;
        zfb1.setVisibility(app);
        zfb2.setVisibility(app);
        ckrname.setVisibility(bank);
        bankCard.setVisibility(bank);
        yhname.setVisibility(bank);
        khlocal.setVisibility(bank);
    }
}
