/*
 * Shows an invite dialog that puts the invite code into a content line and into a card view, with
 * a banner paging through two solid color cards. ButterKnife.bind must run before the fields are
 * used, because the text and banner setup below reads them. click switches between two tabs: the
 * card tab shows the banner, card and card text, and the other tab shows only the share URL panel.
 */
package com.prinenia.videoline.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.Arrays;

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

    public InviteShareDialog(Context context, String inviteCode) {
        super(context);
        setContentView(R.layout.dialog_invite_share);
        ButterKnife.bind(this);
        title.setText(R.string.invite_share_title);
        // The invite code fills the format argument of the content string.
        content.setText(context.getString(R.string.invite_share_content, inviteCode));
        share_view.setInviteCode(inviteCode);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ((ImageView) view).setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), (Integer) model)));
            }
        });
        // These two color ids become the two banner pages.
        xBanner.setData(Arrays.asList(R.color.invite_card_1, R.color.invite_card_2), null);
    }

    public void click(View view) {
        // Any view id other than click_l counts as the right tab, so each call leaves exactly one
        // tab's views visible.
        boolean card = view.getId() == R.id.click_l;
        tab_left.setVisibility(card ? View.VISIBLE : View.INVISIBLE);
        tab_right.setVisibility(card ? View.INVISIBLE : View.VISIBLE);
        xBanner.setVisibility(card ? View.VISIBLE : View.GONE);
        share_view.setVisibility(card ? View.VISIBLE : View.GONE);
        findViewById(R.id.card_word).setVisibility(card ? View.VISIBLE : View.GONE);
        share_url.setVisibility(card ? View.GONE : View.VISIBLE);
    }
}
