package com.prinenia.videoline.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

public class PayWayDialog extends Dialog {

    RecyclerView rv;

    public PayWayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pay_way);
        ButterKnife.bind(this);
    }

    public void hide() {

    }
}
