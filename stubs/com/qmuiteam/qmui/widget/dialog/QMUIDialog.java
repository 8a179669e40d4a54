// Stand-in for the QMUI library's QMUIDialog (com.qmuiteam.qmui.widget.dialog): a plain Android dialog.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }
}
