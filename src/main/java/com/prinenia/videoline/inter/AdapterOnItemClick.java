package com.prinenia.videoline.inter;

import android.view.View;

/**
 * 适配器的itemclick
 *
 */
public interface AdapterOnItemClick {

    /**
     * Listeners use this value to tell which part of an item was tapped, so renaming a constant
     * affects every caller.
     */
    enum ViewName {//item的布局名称
        ROOT_LAYOUT,//item根布局
        HEAD_PORTRAIT,//用户头像
        RETRY,//重试
        Close             ,//点击关闭
        lastItem,//点击了列表未尾
        loveBtn ,//关注按钮
        Masking,//点击是中间蒙版
    }

    /**
     * @param view     被点击的view
     * @param viewName 被点击的view名称
     * @param position 当前点击的位置
     */
    void onItemClick(View view, ViewName viewName, int position);

}
