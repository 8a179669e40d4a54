package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.widget.GiftAnimationContentView;
import de.hdodenhof.circleimageview.CircleImageView;

public class CuckooVoiceCallActivity extends BaseActivity {

    ImageView isSoundOut;
    ImageView videoGift;
    GiftAnimationContentView mGiftAnimationContentView;
    TextView chatUnitPrice;
    Chronometer videoChatTimer;
    CircleImageView headImage;
    TextView nickName;
    ImageView thisPlayerLoveme;
    TextView tv_time_info;
    TextView tv_reward;
    TextView tv_userCoin;
    RecyclerView giftInfoRv;
    TextView locationTv;
    TextView signTv;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_voice_call;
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
}
