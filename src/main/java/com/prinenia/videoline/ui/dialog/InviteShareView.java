/*
 * Frame that shows an invite code as large centered text on a card-colored background. The text
 * view is built once in the constructor, and setInviteCode only replaces its text.
 */
package com.prinenia.videoline.ui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinenia.videoline.R;

public class InviteShareView extends FrameLayout {
    private final TextView codeView;

    public InviteShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.invite_card_1));
        codeView = new TextView(context);
        codeView.setTextColor(ContextCompat.getColor(context, R.color.invite_card_text));
        // The size 24 is read as sp, while the padding below is given in raw pixels.
        codeView.setTextSize(24);
        codeView.setGravity(Gravity.CENTER);
        codeView.setPadding(0, 32, 0, 32);
        // The text view takes the full width, and its height wraps the text plus 32 px above and
        // below.
        addView(codeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInviteCode(String code) {
        codeView.setText(code);
    }
}
