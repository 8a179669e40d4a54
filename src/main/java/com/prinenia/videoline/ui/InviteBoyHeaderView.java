/*
 * Header panel for the invited-user list; it inflates its own layout into itself and shows the
 * total money and the boy and girl counts.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

public class InviteBoyHeaderView extends FrameLayout {
    TextView center;
    TextView left_top;
    TextView left_bottom;
    TextView right_top;
    TextView right_bottom;
    TextView title_canter;

    public InviteBoyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_invite_boy_header, this);
        // Binding runs after inflation, so the child views with these ids exist when the fields
        // are filled.
        ButterKnife.bind(this);
    }

    /**
     * Counts go through String.valueOf because setText(int) would treat an int as a string
     * resource id.
     */
    public void setTotals(String money, int boys, int girls) {
        center.setText(money);
        left_top.setText(String.valueOf(boys));
        right_top.setText(String.valueOf(girls));
    }
}
