/*
 * Runs a camera preview through a beauty filter and shows the beauty settings panel over it.
 * initSet starts a capture channel whose frames pass through MTPreprocessor; each frame triggers a
 * redraw of a full-size view placed in video_chat_small. initData initialises the beauty SDK and
 * lays the panel over the preview, bound to the same SDK instance. onDestroy stops the channel.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.mengtu.MTPreprocessor;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtSDK;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.video.camera.VideoCaptureFrame;

public class CuckooSettingBeautyActivity extends BaseActivity {
    FrameLayout video_chat_small;

    /**
     * Plain view filling video_chat_small; the frame listener invalidates it once per captured
     * frame.
     */
    private View preview;
    private VideoChannel videoChannel;
    private MtBeautyPanel beautyPanel;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_setting_beauty;
    }

    @Override
    protected void initView() {
        preview = new View(this);
        video_chat_small.addView(preview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initSet() {
        videoChannel = new VideoChannel(this);
        videoChannel.setPreprocessor(new MTPreprocessor(this));
        videoChannel.setFrameListener(new VideoChannel.FrameListener() {
            @Override
            public void onFrame(VideoCaptureFrame frame) {
                // postInvalidate queues the redraw on the UI thread, so it works whichever thread
                // delivers the frame.
                preview.postInvalidate();
            }
        });
        videoChannel.startChannel();
    }

    @Override
    protected void initData() {
        // The SDK is initialised before the panel is created and then handed to the panel through
        // init.
        MtSDK.get().init(this);
        beautyPanel = new MtBeautyPanel(this);
        // Added after the preview view, so the panel is drawn above it in the FrameLayout.
        video_chat_small.addView(beautyPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        beautyPanel.init(MtSDK.get());
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void onDestroy() {
        // Stops capture before the activity is torn down; this assumes initSet has already created
        // videoChannel.
        videoChannel.stopChannel();
        super.onDestroy();
    }
}
