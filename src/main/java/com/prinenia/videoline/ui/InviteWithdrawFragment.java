package com.prinenia.videoline.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseFragment;

public class InviteWithdrawFragment extends BaseFragment {

    TextView hint_t;
    EditText edit;
    TextView hint_b;
    EditText moneyEt;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_invite_withdraw, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    public void toD() {

    }

    public void toHis() {

    }
}
