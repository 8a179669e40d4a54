package com.prinenia.videoline.inter;

import android.widget.RelativeLayout;

/**
 * 主要 视频view长按和点击事件回调接口
 *
 */
public interface VideoDoClick {

    /**
     * 视频view的长按和点击事件回调接口
     *
     * @param showView 长按时所显示的view   或者  播放页面的父布局
     */
    void refreshVideo(RelativeLayout showView);
}
