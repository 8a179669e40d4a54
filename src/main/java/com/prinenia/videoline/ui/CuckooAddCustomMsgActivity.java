/*
 * Screen for writing one new custom phrase and sending it to the server. The text field takes at
 * most MAX characters and a counter shows the current length against that limit. A success result
 * tells the calling list screen to reload, and any click other than save simply closes the screen.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooAddCustomMsgActivity extends BaseActivity {
    /**
     * Both the input filter and the counter text use this limit, so the two cannot disagree.
     */
    private static final int MAX = 50;

    TextView top_bar_title_tv;
    ImageView top_bar_back_iv;
    EditText customMsgEt;
    TextView maxNum;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_add_custom_msg;
    }

    @Override
    protected void initView() {
        // LengthFilter rejects characters beyond 50, whether typed or pasted.
        customMsgEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        maxNum.setText("0/" + MAX);
    }

    @Override
    protected void initSet() {
        top_bar_back_iv.setOnClickListener(this);
        customMsgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, e.g. 12 characters shows "12/50".
                maxNum.setText(s.length() + "/" + MAX);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        // Every view except save, such as the back icon, just closes the screen without a result.
        if (view.getId() != R.id.top_bar_save_tv) {
            finish();
            return;
        }
        String msg = customMsgEt.getText().toString().trim();
        // Checks the trimmed text, so input of only spaces is rejected.
        if (msg.isEmpty()) {
            showToastMsg("请输入常用语");
            return;
        }
        Api.addCustomMsg(msg, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest json = JsonRequest.getJsonObj(s);
                showToastMsg(json.getMsg());
                // Only code 1 returns RESULT_OK and closes; any other code keeps the screen open
                // so the user can edit after reading the message.
                if (json.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
