/*
 * Video-call screen built on CallActivity, which provides callInfo, videoChatTimer, hangUp,
 * loadFollowAndCoins and showFollow. initView reads the call data from the "CALL_INFO" extra,
 * fills the peer labels, sets up the in-call message list and starts a camera VideoChannel with a
 * beauty preprocessor. initSet starts the call timer with a 60-second countdown ring and registers
 * an IM listener. That listener shows the peer's text custom messages and hangs up on an end
 * message. onDestroy removes the listener and stops the channel.
 */
package com.prinenia.videoline.ui;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;
import com.prinenia.videoline.json.jsonmodle.VideoCallData;
import com.prinenia.videoline.mengtu.MTPreprocessor;
import com.prinenia.videoline.modle.custommsg.CustomMsgText;
import com.prinenia.videoline.modle.custommsg.CustomMsgVideoCallEnd;
import com.prinenia.videoline.ui.common.Common;
import com.prinenia.videoline.ui.dialog.QuickDialog;
import com.prinenia.videoline.widget.CircleTextProgressbar;
import com.prinenia.videoline.widget.GiftAnimationContentView;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.zenrovo.mt.model.MtBeautyMode;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtSDK;
import de.hdodenhof.circleimageview.CircleImageView;
import io.agora.capture.framework.modules.channels.VideoChannel;

import java.util.List;

public class VideoLineActivity extends CallActivity {
    FrameLayout video_chat_small;
    FrameLayout smallVideoViewBac;
    FrameLayout video_chat_big;
    FrameLayout bigVideoViewBac;
    ImageView closeVideo;
    ImageView cutCamera;
    ImageView isSoundOut;
    ImageView videoGift;
    GiftAnimationContentView mGiftAnimationContentView;
    TextView tv_chat_unit_price;
    CircleImageView headImage;
    TextView thisPlayerNumber;
    TextView nickName;
    TextView tv_follow;
    TextView tv_time_info;
    TextView tv_reward;
    RecyclerView giftInfoRv;
    RelativeLayout root_view;
    CircleTextProgressbar progress_bar_time;
    ImageView iv_open_beauty;
    View top;

    /**
     * Created and started in initView and stopped in onDestroy, so initView must have run before
     * the activity is destroyed.
     */
    private VideoChannel videoChannel;
    /**
     * Created on first use by showBeautyPanel and reused afterwards.
     */
    private MtBeautyPanel beautyPanel;
    private BaseQuickAdapter<String, BaseViewHolder> msgAdapter;

    /**
     * Each message from the peer is checked for both custom kinds independently, so one message
     * can add a line and also end the call.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                // callInfo must be set and have a non-null to_user_id before messages arrive.
                // Messages from other senders are ignored.
                if (!callInfo.getTo_user_id().equals(msg.getSender())) {
                    continue;
                }
                // A null result means the message is not this kind of custom message, so nothing
                // is added.
                CustomMsgText text = Common.getCustomMsg(msg, 26, CustomMsgText.class);
                if (text != null) {
                    msgAdapter.getData().add(text.getText());
                    msgAdapter.notifyItemInserted(msgAdapter.getItemCount() - 1);
                }
                if (Common.getCustomMsg(msg, 14, CustomMsgVideoCallEnd.class) != null) {
                    // The remote end message calls hangUp with false, unlike the close button,
                    // which passes true.
                    hangUp(false);
                }
            }
            return false;
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line;
    }

    @Override
    protected void initView() {
        // All the following lines read callInfo, so a missing extra fails here at the first
        // getter.
        callInfo = (VideoCallData) getIntent().getSerializableExtra("CALL_INFO");
        nickName.setText(callInfo.getUser_nickname());
        thisPlayerNumber.setText("ID:" + callInfo.getTo_user_id());
        tv_chat_unit_price.setText(getString(R.string.call_price, callInfo.getPrice()));
        if (!TextUtils.isEmpty(callInfo.getAvatar())) {
            Glide.with(this).load(callInfo.getAvatar()).into(headImage);
        }
        msgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_call_msg, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.call_msg_text, item);
            }
        };
        giftInfoRv.setLayoutManager(new LinearLayoutManager(this));
        giftInfoRv.setAdapter(msgAdapter);
        MtSharedPreferences.getInstance().init(this, MtSDK.get());
        videoChannel = new VideoChannel(this);
        videoChannel.setPreprocessor(new MTPreprocessor(this));
        // Capture runs from here until onDestroy stops it.
        videoChannel.startChannel();
    }

    @Override
    protected void initSet() {
        closeVideo.setOnClickListener(this);
        cutCamera.setOnClickListener(this);
        iv_open_beauty.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        videoChatTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // This counts down within each minute of elapsed time. For example, 75 s elapsed
                // gives 75%60 = 15, so left = 45 and progress = 45*100/60 = 75. At a whole minute
                // left is 60, so the value stays in 1..60.
                long left = 60 - (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 % 60;
                progress_bar_time.setText(String.valueOf(left));
                progress_bar_time.setProgress((int) (left * 100 / 60));
            }
        });
        // The base is set to now so the countdown starts at 60 when the call screen starts.
        videoChatTimer.setBase(SystemClock.elapsedRealtime());
        videoChatTimer.start();
        TIMManager.getInstance().addMessageListener(listener);
    }

    @Override
    protected void initData() {
        loadFollowAndCoins();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_video_chat:
                hangUp(true);
                break;
            case R.id.videochat_switch:
                // Switching the camera only flips flags kept as static fields on MTPreprocessor,
                // so they are shared by every instance and outlive this screen.
                MTPreprocessor.isFrontCamera = !MTPreprocessor.isFrontCamera;
                MTPreprocessor.isCameraSwitched = true;
                break;
            case R.id.iv_open_beauty:
                showBeautyPanel();
                break;
            case R.id.this_player_loveme:
                toggleFollow();
                break;
            case R.id.say_rl:
                new QuickDialog(this, callInfo.getTo_user_id()).show();
                break;
        }
    }

    @Override
    protected void showFollow(boolean followed) {
        // Called from CallActivity with the follow state, and only updates the button text.
        tv_follow.setText(followed ? R.string.call_followed : R.string.follow);
    }

    private void showBeautyPanel() {
        // The panel is created once and laid over the whole root view. Later calls only show it
        // again and reload the beauty mode.
        if (beautyPanel == null) {
            MtSDK.get().init(this);
            beautyPanel = new MtBeautyPanel(this);
            root_view.addView(beautyPanel, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            beautyPanel.init(MtSDK.get());
        }
        beautyPanel.setVisibility(View.VISIBLE);
        beautyPanel.loadBeautyAndShapeView(MtBeautyMode.MODE_BEAUTY);
    }

    @Override
    protected void onDestroy() {
        TIMManager.getInstance().removeMessageListener(listener);
        // The listener is removed and capture stopped before super.onDestroy tears the activity
        // down.
        videoChannel.stopChannel();
        super.onDestroy();
    }
}
