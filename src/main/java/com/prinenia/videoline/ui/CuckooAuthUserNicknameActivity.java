/*
 * Edits a nickname and hands it back to the calling screen without contacting the server. The
 * starting text comes from the "nickname" extra, and the trimmed result is returned under the same
 * key.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;

public class CuckooAuthUserNicknameActivity extends BaseActivity {
    EditText et_input;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_auth_user_nickname;
    }

    @Override
    protected void initView() {
        et_input.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        // Only submit sets a result; back finishes without one, so the caller gets the default
        // canceled result.
        if (v.getId() == R.id.btn_submit) {
            String nickname = et_input.getText().toString().trim();
            // An empty trimmed name keeps the screen open and returns nothing.
            if (nickname.isEmpty()) {
                showToastMsg("请输入昵称");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("nickname", nickname));
        }
        finish();
    }
}
