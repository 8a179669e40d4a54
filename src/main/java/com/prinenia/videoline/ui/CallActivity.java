/*
 * Base for both call screens, holding the state they share: the call data, the call timer and the
 * coin label. Subclasses must set callInfo before they call loadFollowAndCoins, toggleFollow or
 * hangUp, since each of these reads it. Follow state goes back to the subclass through showFollow,
 * both after the first load and after each toggle. hangUp runs at most once per activity, however
 * many paths call it.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.widget.Chronometer;
import android.widget.TextView;

import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.inter.JsonCallback;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestDoLoveTheUser;
import com.prinenia.videoline.json.JsonRequestTarget;
import com.prinenia.videoline.json.jsonmodle.VideoCallData;
import com.prinenia.videoline.ui.common.Common;
import com.prinenia.videoline.utils.StringUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the video and the voice call screens share: the call, its timer, the user's coins, following
 * the other person and hanging up.
 */
abstract class CallActivity extends BaseActivity {
    Chronometer videoChatTimer;
    TextView tv_userCoin;

    /**
     * Set by the subclass; its target user id and call id feed every request made here.
     */
    VideoCallData callInfo;
    /**
     * Becomes true on the first hangUp and never goes back to false.
     */
    private boolean ended;

    /**
     * Given true when the current user follows the other party, either from the profile load or
     * from a toggle response.
     */
    protected abstract void showFollow(boolean followed);

    @Override
    protected Context getNowContext() {
        return this;
    }

    /**
     * Sends two independent requests that may finish in either order; one updates the follow state
     * and the other the coin label.
     */
    void loadFollowAndCoins() {
        Api.getUserHomePageInfo(callInfo.getTo_user_id(), uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestTarget json = JsonRequestTarget.getJsonObj(s);
                if (json.getCode() == 1) {
                    // The attention value comes as a string and is converted; only 1 counts as
                    // followed, so any other value shows not followed.
                    showFollow(StringUtils.toInt(json.getData().getAttention()) == 1);
                }
            }
        });
        Api.getJifen(uId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 1) {
                        // The coin count fills the call_coin format string; a parse failure leaves
                        // the label unchanged and only logs the error.
                        tv_userCoin.setText(getString(R.string.call_coin, jsonObject.getJSONObject("info").getInt("coin")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The server flips the follow state and returns the new one, which is shown instead of
     * guessing it locally.
     */
    void toggleFollow() {
        Api.doLoveTheUser(callInfo.getTo_user_id(), uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoLoveTheUser json = (JsonRequestDoLoveTheUser) JsonRequestBase.getJsonObj(s, JsonRequestDoLoveTheUser.class);
                if (json.getCode() == 1) {
                    showFollow(json.getFollow() == 1);
                }
                // The server's message is shown whether or not the request succeeded.
                showToastMsg(json.getMsg());
            }
        });
    }

    /**
     * tellPeer is handed to Common.endCall unchanged.
     */
    void hangUp(boolean tellPeer) {
        // Makes repeat calls do nothing, e.g. when a local hang-up and a remote end both arrive.
        if (ended) {
            return;
        }
        ended = true;
        videoChatTimer.stop();
        Common.endCall(this, callInfo.getCall_id(), callInfo.getTo_user_id(), tellPeer);
    }
}
