package com.prinenia.videoline.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;
import com.stx.xhb.xbanner.XBanner;

public class InviteShareDialog extends Dialog {

    ImageView icon;
    TextView title;
    TextView content;
    ImageView share_card;
    XBanner xBanner;
    InviteShareView share_view;
    View tab_left;
    View tab_right;
    View share_url;

    public InviteShareDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_invite_share);
        ButterKnife.bind(this);
    }

    public void click(View view) {

    }
}
