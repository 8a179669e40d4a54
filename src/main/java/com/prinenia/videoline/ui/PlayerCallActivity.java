/*
 * Incoming call screen for voice or video calls, plus the app-wide listener that opens it.
 * listenForCalls attaches an IM message listener tied to one activity's lifetime; each custom
 * message of type 12 starts this screen with a VideoCallData built from the sender and the call
 * fields. On this screen, initView reads that call data, initSet wires accept and refuse and
 * starts watching for type 25 close messages, and initData loads the caller's profile to show a
 * name and avatar. Accepting or refusing sends a custom message back to the caller and closes the
 * screen; onDestroy removes the listener.
 */
package com.prinenia.videoline.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.jsonmodle.VideoCallData;
import com.prinenia.videoline.modle.MyUserDetailBean;
import com.prinenia.videoline.modle.custommsg.CustomMsgAcceptVideo;
import com.prinenia.videoline.modle.custommsg.CustomMsgCloseVideo;
import com.prinenia.videoline.modle.custommsg.CustomMsgVideoCall;
import com.prinenia.videoline.ui.common.Common;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PlayerCallActivity extends BaseActivity {
    ImageView iv_bg;
    /**
     * Starts without a nickname or avatar. It is replaced once the caller's profile loads, so
     * accepting after that passes them on to the call screen.
     */
    private VideoCallData callInfo;

    /**
     * Held in a field so onDestroy can remove the same instance that initSet added.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                // Only a type 25 close message from this call's other party ends the screen; close
                // messages from anyone else are ignored.
                CustomMsgCloseVideo close = Common.getCustomMsg(msg, 25, CustomMsgCloseVideo.class);
                if (close != null && callInfo.getTo_user_id().equals(msg.getSender())) {
                    showToastMsg(close.getMsg_content());
                    finish();
                }
            }
            return false;
        }
    };

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_player_call;
    }

    @Override
    protected void initView() {
        // Uses the same key that listenForCalls uses when starting this screen.
        callInfo = (VideoCallData) getIntent().getSerializableExtra("CALL_INFO");
    }

    @Override
    protected void initSet() {
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.call_accept).setOnClickListener(this);
        // Close messages are watched only while this screen lives; onDestroy removes this
        // listener.
        TIMManager.getInstance().addMessageListener(listener);
    }

    @Override
    protected void initData() {
        // Loads the caller's page, with the current user as the viewer.
        Api.getStringUserHomePageInfo(callInfo.getTo_user_id(), uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyUserDetailBean.DataDTO caller = new Gson().fromJson(s, MyUserDetailBean.class).getData();
                // Skips the update if the profile is missing or the screen is already closing
                // after an accept, a refuse or a remote close.
                if (caller == null || isFinishing()) {
                    return;
                }
                // Keeps the call id, type and price from the invitation and adds the caller's name
                // and avatar.
                callInfo = new VideoCallData(callInfo.getCall_id(), callInfo.getTo_user_id(), caller.getUser_nickname(),
                        caller.getAvatar(), callInfo.getType(), callInfo.getPrice());
                ((TextView) findViewById(R.id.call_player_msg)).setText(getString(callInfo.getType() == 1
                        ? R.string.call_invite_voice : R.string.call_invite_video, caller.getUser_nickname()));
                // With no avatar, the background image is left as it is.
                if (!TextUtils.isEmpty(caller.getAvatar())) {
                    Glide.with(PlayerCallActivity.this).load(caller.getAvatar()).into(iv_bg);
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
            case R.id.call_accept:
                // The caller is told of the accept before the call screen opens. Type 1 opens the
                // voice screen, and any other type opens the video screen.
                Common.sendCustomMsg(callInfo.getTo_user_id(), new CustomMsgAcceptVideo(callInfo.getCall_id()));
                Intent intent = new Intent(this, callInfo.getType() == 1 ? CuckooVoiceCallActivity.class : VideoLineActivity.class);
                intent.putExtra("CALL_INFO", callInfo);
                startActivity(intent);
                finish();
                break;
            case R.id.cancel:
                // Refusing sends a close message with the refusal text to the caller, then closes
                // this screen.
                CustomMsgCloseVideo close = new CustomMsgCloseVideo();
                close.setMsg_content(getString(R.string.call_refused));
                Common.sendCustomMsg(callInfo.getTo_user_id(), close);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen's listener so close messages no longer reach a destroyed activity.
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDestroy();
    }

    /**
     * Static so the main shell can install it. Invitations are handled only while the given
     * activity lives, and cleanup needs no code in that activity.
     */
    public static void listenForCalls(final Activity activity) {
        final TIMMessageListener invitations = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                for (TIMMessage msg : msgs) {
                    // Name and avatar are left null here; initData on the call screen fills them
                    // in.
                    CustomMsgVideoCall call = Common.getCustomMsg(msg, 12, CustomMsgVideoCall.class);
                    if (call != null) {
                        Intent intent = new Intent(activity, PlayerCallActivity.class);
                        intent.putExtra("CALL_INFO", new VideoCallData(call.getCall_id(), msg.getSender(), null, null,
                                call.getCall_type(), call.getPrice()));
                        // Each type 12 message starts its own call screen from the given activity.
                        activity.startActivity(intent);
                    }
                }
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(invitations);
        // Application lifecycle callbacks let this method see when the given activity is
        // destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Other activities' destruction is ignored; only the activity that installed the
                // listener ends it.
                if (a == activity) {
                    TIMManager.getInstance().removeMessageListener(invitations);
                    // The callback unregisters itself, so neither it nor the message listener
                    // outlives the activity.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
