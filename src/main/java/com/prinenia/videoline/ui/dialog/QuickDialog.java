package com.prinenia.videoline.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

public class QuickDialog extends Dialog {

    RecyclerView recy;

    public QuickDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_quick);
        ButterKnife.bind(this);
    }

    public void hide() {

    }
}
