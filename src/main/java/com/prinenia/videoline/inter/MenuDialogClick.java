package com.prinenia.videoline.inter;

import android.content.DialogInterface;

/**
 * 菜单对话框点击事件
 *
 */
public interface MenuDialogClick {

    /**
     * 对话框菜单接口
     *
     * @param dialog       菜单dialog
     * @param clickedIndex 点击的菜单index
     */
    void OnMenuItemClick(DialogInterface dialog, int clickedIndex);
}
