/*
 * Invite landing page. It fetches the user's invite code and shows it, and routes four buttons to
 * back, share, detailed history and the invited-user list. initSet makes this activity the click
 * listener for those four ids, and onClick dispatches on the id. inviteCode is the one shared
 * piece of state: initData fills it from the server and the share dialog reads it. Sharing before
 * the reply arrives therefore passes an empty code.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.ui.dialog.InviteShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class InviteActivityNew extends BaseActivity {
    private TextView codeTv;
    /**
     * Starts empty rather than null, so the share dialog always gets a string.
     */
    private String inviteCode = "";

    /**
     * Opens this screen for any caller holding a Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivityNew.class));
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invite_new;
    }

    @Override
    protected void initView() {
        codeTv = findViewById(R.id.invite_code_tv);
    }

    @Override
    protected void initSet() {
        // One listener, this activity, serves all four buttons; onClick tells them apart by id.
        for (int id : new int[]{R.id.invite_back, R.id.invite_share, R.id.invite_detailed, R.id.invite_users}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        Api.getInviteCode(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(s);
                    // Only code 1 stores and shows the code. Otherwise the server message is shown
                    // and the previous code, possibly empty, stays.
                    if (json.getInt("code") == 1) {
                        inviteCode = json.getString("invite_code");
                        codeTv.setText(inviteCode);
                    } else {
                        showToastMsg(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_back:
                finish();
                break;
            case R.id.invite_share:
                // Uses the code held at tap time.
                new InviteShareDialog(this, inviteCode).show();
                break;
            case R.id.invite_detailed:
                startActivity(new Intent(this, InviteDetailedActivity.class));
                break;
            case R.id.invite_users:
                // The invited-user list is shown by ExtensionInfoActvity.
                startActivity(new Intent(this, ExtensionInfoActvity.class));
                break;
            default:
                break;
        }
    }
}
