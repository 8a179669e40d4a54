package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.widget.CircleTextProgressbar;
import com.prinenia.videoline.widget.GiftAnimationContentView;
import de.hdodenhof.circleimageview.CircleImageView;

public class VideoLineActivity extends BaseActivity {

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
    Chronometer videoChatTimer;
    CircleImageView headImage;
    TextView thisPlayerNumber;
    TextView nickName;
    TextView tv_follow;
    TextView tv_time_info;
    TextView tv_reward;
    TextView tv_userCoin;
    RecyclerView giftInfoRv;
    RelativeLayout root_view;
    CircleTextProgressbar progress_bar_time;
    ImageView iv_open_beauty;
    View top;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onClick(View view) {

    }
}
