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
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseFragment;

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

    public void onT() {

    }
}
