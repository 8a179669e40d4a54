/*
 * Loads the user's five ratio values with their maxima from the server, lets the user edit them
 * and saves them back. Three parallel arrays tie each JSON key to its input field and its maximum
 * label. Saving needs all five fields non-empty, and the server's message is shown as a toast.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.JsonRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CuckooChangeUserRatioActivity extends BaseActivity {
    EditText et_video;
    EditText et_gift;
    EditText et_msg;
    EditText et_short_video;
    EditText et_img;
    TextView tv_videoline_max;
    TextView tv_gift_max;
    TextView tv_chat_max;
    TextView tv_video_max;
    TextView tv_photo_max;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_change_user_ratio;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Api.getUserRatio(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(s);
                    // The arrays are matched by index: position 0 links key "video" to et_video
                    // and "video_max" to tv_videoline_max, and so on through "img".
                    EditText[] values = {et_video, et_gift, et_msg, et_short_video, et_img};
                    TextView[] maxima = {tv_videoline_max, tv_gift_max, tv_chat_max, tv_video_max, tv_photo_max};
                    String[] keys = {"video", "gift", "msg", "short_video", "img"};
                    for (int i = 0; i < keys.length; i++) {
                        // optString gives an empty string for a missing key, so an absent value
                        // leaves an empty field instead of throwing.
                        values[i].setText(json.optString(keys[i]));
                        // The maximum is shown after a fixed prefix, e.g. "video_max" of 80 shows
                        // as the prefix followed by 80.
                        maxima[i].setText("最高" + json.optString(keys[i] + "_max"));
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
    public void onClick(View view) {
        // Any empty trimmed field stops the save, so the server always gets all five values.
        for (EditText et : new EditText[]{et_video, et_gift, et_msg, et_short_video, et_img}) {
            if (et.getText().toString().trim().isEmpty()) {
                showToastMsg("请填写完整");
                return;
            }
        }
        // Values go in the same order as the load keys: video, gift, msg, short_video, img.
        Api.changeUserRatio(et_video.getText().toString().trim(), et_gift.getText().toString().trim(),
                et_msg.getText().toString().trim(), et_short_video.getText().toString().trim(),
                et_img.getText().toString().trim(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        showToastMsg(JsonRequest.getJsonObj(s).getMsg());
                    }
                });
    }
}
