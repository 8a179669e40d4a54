/*
 * Shows the summary screen after a video call ends. initData reads the call id from the "call_id"
 * intent extra and asks the server for that call's end info. When the reply code is 1, it fills in
 * the video count, the gift count and a follow-state line; any other code only shows the server's
 * message. The close button finishes the activity.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.inter.JsonCallback;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestDoGetVideoEndInfo;

import okhttp3.Call;
import okhttp3.Response;

public class VideoLineEndActivity extends BaseActivity {
    TextView tv_evaluate;
    TextView tv_gift_name;
    TextView tv_video_name;
    TextView tv_video_count;
    TextView tv_gift_count;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line_end;
    }

    @Override
    protected void initView() {
        tv_video_name.setText(R.string.call_video_name);
        tv_gift_name.setText(R.string.call_gift_name);
    }

    @Override
    protected void initSet() {
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The "call_id" extra is put by Common.endCall, which starts this screen once the server
        // has accepted the end of the call.
        Api.doGetVideoEndInfo(getIntent().getStringExtra("call_id"), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoGetVideoEndInfo json = (JsonRequestDoGetVideoEndInfo) JsonRequestBase.getJsonObj(s, JsonRequestDoGetVideoEndInfo.class);
                if (json.getCode() != 1) {
                    showToastMsg(json.getMsg());
                    return;
                }
                tv_video_count.setText(json.getVideo_count());
                tv_gift_count.setText(json.getGift_count());
                // Only the exact string "1" counts as followed; any other value, including null,
                // shows the not-followed text.
                tv_evaluate.setText("1".equals(json.getIs_follow()) ? R.string.call_is_follow : R.string.call_not_follow);
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        }
    }
}
