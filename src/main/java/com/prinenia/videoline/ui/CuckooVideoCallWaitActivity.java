/*
 * Waiting screen for an outgoing call. It reads the call data from the intent and sends the callee
 * a call-invite message. It then listens for IM messages from that callee. An accept carrying this
 * call id opens the voice or video call screen, and a close message ends the wait. Cancel sends
 * the callee a close message and leaves. The listener is added to the IM manager in initSet and
 * removed in onDestroy.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.jsonmodle.VideoCallData;
import com.prinenia.videoline.modle.custommsg.CustomMsgAcceptVideo;
import com.prinenia.videoline.modle.custommsg.CustomMsgCloseVideo;
import com.prinenia.videoline.modle.custommsg.CustomMsgVideoCall;
import com.prinenia.videoline.ui.common.Common;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

public class CuckooVideoCallWaitActivity extends BaseActivity {
    TextView call_player_msg;
    /**
     * Filled from the CALL_INFO extra; read by the listener, initData and cancel.
     */
    private VideoCallData callInfo;

    /**
     * Registered on the global IM manager, so it has to be removed in onDestroy or it would
     * outlive the screen.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                // Messages from anyone other than the callee are skipped.
                if (!callInfo.getTo_user_id().equals(msg.getSender())) {
                    continue;
                }
                // getCustomMsg is given a type code together with the class to parse into; a null
                // result means this message is not of that type.
                CustomMsgAcceptVideo accept = Common.getCustomMsg(msg, 13, CustomMsgAcceptVideo.class);
                // An accept for a different call id is ignored, so only a reply to this call opens
                // the call screen.
                if (accept != null && callInfo.getCall_id().equals(accept.getCall_id())) {
                    Intent intent = new Intent(CuckooVideoCallWaitActivity.this,
                            callInfo.getType() == 1 ? CuckooVoiceCallActivity.class : VideoLineActivity.class);
                    intent.putExtra("CALL_INFO", callInfo);
                    startActivity(intent);
                    finish();
                }
                // Checked independently of the accept branch, so a close message from the callee
                // also finishes the screen and shows its text.
                CustomMsgCloseVideo close = Common.getCustomMsg(msg, 25, CustomMsgCloseVideo.class);
                if (close != null) {
                    showToastMsg(close.getMsg_content());
                    finish();
                }
            }
            // Returning false leaves the messages for any further listeners in the IM SDK's chain.
            return false;
        }
    };

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_video_call_wait;
    }

    @Override
    protected void initView() {
        callInfo = (VideoCallData) getIntent().getSerializableExtra("CALL_INFO");
        // The waiting text is built from the callee's nickname.
        call_player_msg.setText(getString(R.string.call_waiting, callInfo.getUser_nickname()));
    }

    @Override
    protected void initSet() {
        findViewById(R.id.cancel).setOnClickListener(this);
        TIMManager.getInstance().addMessageListener(listener);
    }

    @Override
    protected void initData() {
        // The invite carries the call id that the accept reply is later matched against, along
        // with the call type and price.
        Common.sendCustomMsg(callInfo.getTo_user_id(),
                new CustomMsgVideoCall(callInfo.getCall_id(), callInfo.getType(), callInfo.getPrice()));
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            CustomMsgCloseVideo close = new CustomMsgCloseVideo();
            // Tells the callee the call was cancelled, then leaves without waiting for any reply.
            close.setMsg_content(getString(R.string.call_cancelled));
            Common.sendCustomMsg(callInfo.getTo_user_id(), close);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDestroy();
    }
}
