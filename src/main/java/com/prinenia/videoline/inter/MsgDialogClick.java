package com.prinenia.videoline.inter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Msg对话框点击事件
 *
 */
public interface MsgDialogClick {

    /**
     * 确定
     * @param dialog 当前dialog
     * @param buttonIndex 按钮的index
     */
    void doYes(QMUIDialog dialog, int buttonIndex);

    /**
     * 取消
     * @param dialog 当前dialog
     * @param buttonIndex 按钮的index
     */
    void doNo(QMUIDialog dialog, int buttonIndex);
}
