package com.prinenia.videoline.webview.config;

import android.view.View;

/**
 * The WebView host implements this so page callbacks can drive its progress bar, full-screen video
 * and image clicks.
 */
public interface IWebPageView {
    /**
     * 隐藏进度条
     */
    void hindProgressBar();

    /**
     * 加载进度条
     * @param progress
     */
    void progressChanged(int progress);

    /**
     * 开启进度条
     */
    void startProgress();
	
	/**
	 * 显示视频播放的View
	 */
	void showVideoFullView();
	
	/**
	 * 隐藏视频播放的View
	 */
	void hindVideoFullView();

    /**
     * 显示主 WebView
     */
    void showWebView();

    /**
     * 隐藏主 WebView
     */
    void hindWebView();
	
	/**
	 * 全屏播放视频时添加视频的View
	 */
	void fullViewAddView(View view);

    /**
     * 添加图片点击事件
     */
    void addImageClickListener();
}
