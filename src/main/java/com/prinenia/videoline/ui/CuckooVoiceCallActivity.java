/*
 * Screen for an ongoing voice call, built on CallActivity, from which it inherits callInfo, the
 * call timer, the user id and token, and the hang-up and follow calls. initView fills in the
 * peer's name, price and avatar from the CALL_INFO extra. initSet starts the timer and an IM
 * listener that hangs up when the peer sends a call-end message. initData loads the peer's
 * location and signature and starts the inherited follow and coin load. showFollow is the override
 * that shows follow state on this screen's button.
 */
package com.prinenia.videoline.ui;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.json.jsonmodle.VideoCallData;
import com.prinenia.videoline.modle.MyUserDetailBean;
import com.prinenia.videoline.modle.custommsg.CustomMsgVideoCallEnd;
import com.prinenia.videoline.ui.common.Common;
import com.prinenia.videoline.widget.GiftAnimationContentView;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooVoiceCallActivity extends CallActivity {
    ImageView isSoundOut;
    ImageView videoGift;
    GiftAnimationContentView mGiftAnimationContentView;
    TextView chatUnitPrice;
    CircleImageView headImage;
    TextView nickName;
    ImageView thisPlayerLoveme;
    TextView tv_time_info;
    TextView tv_reward;
    RecyclerView giftInfoRv;
    TextView locationTv;
    TextView signTv;

    /**
     * Registered on the global IM manager in initSet and removed in onDestroy.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                // Only a call-end message from the call's peer triggers hang-up; getCustomMsg
                // returns null when the message is not of the given type.
                if (callInfo.getTo_user_id().equals(msg.getSender())
                        && Common.getCustomMsg(msg, 14, CustomMsgVideoCallEnd.class) != null) {
                    // Passes false here, while the close button passes true.
                    hangUp(false);
                }
            }
            // Returning false leaves the messages for any further listeners in the chain.
            return false;
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_voice_call;
    }

    @Override
    protected void initView() {
        // The same CALL_INFO extra the waiting screen forwards on accept; the listener and
        // initData both read callInfo.
        callInfo = (VideoCallData) getIntent().getSerializableExtra("CALL_INFO");
        nickName.setText(callInfo.getUser_nickname());
        chatUnitPrice.setText(getString(R.string.call_price, callInfo.getPrice()));
        // Glide is skipped for an empty or null avatar, so the layout's default image stays.
        if (!TextUtils.isEmpty(callInfo.getAvatar())) {
            Glide.with(this).load(callInfo.getAvatar()).into(headImage);
        }
    }

    @Override
    protected void initSet() {
        findViewById(R.id.close_video_chat).setOnClickListener(this);
        thisPlayerLoveme.setOnClickListener(this);
        // Setting the base to the current elapsed time makes the timer count from zero when the
        // screen opens.
        videoChatTimer.setBase(SystemClock.elapsedRealtime());
        videoChatTimer.start();
        TIMManager.getInstance().addMessageListener(listener);
    }

    @Override
    protected void initData() {
        // Requests the peer's profile page as the signed-in user, using the inherited uId and
        // uToken.
        Api.getStringUserHomePageInfo(callInfo.getTo_user_id(), uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyUserDetailBean.DataDTO peer = new Gson().fromJson(s, MyUserDetailBean.class).getData();
                // A reply without data leaves location and signature as they were.
                if (peer != null) {
                    locationTv.setText(peer.getProvince());
                    signTv.setText(peer.getSignature());
                }
            }
        });
        loadFollowAndCoins();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_video_chat:
                // Hang-up from the close button passes true, unlike the peer's call-end message,
                // which passes false.
                hangUp(true);
                break;
            case R.id.this_player_loveme:
                toggleFollow();
                break;
        }
    }

    @Override
    protected void showFollow(boolean followed) {
        // The icon and the label text are switched together so they always agree.
        thisPlayerLoveme.setImageResource(followed ? R.mipmap.followed_bat : R.mipmap.follow_bat);
        ((TextView) findViewById(R.id.loveme_word)).setText(followed ? R.string.call_followed : R.string.follow);
    }

    @Override
    protected void onDestroy() {
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDestroy();
    }
}
