/*
 * Header view that shows up to three top entries of a ranking. The constructor inflates
 * view_ranking_header into this FrameLayout and binds the child views. setData then fills one slot
 * per entry from JSON fields for avatar, nickname, sex, level, province and charm.
 */
package com.prinenia.videoline.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;
import com.prinenia.videoline.utils.Utils;

import org.json.JSONObject;

import java.util.List;

public class RankingHeaderView extends FrameLayout {
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    TextView name1;
    TextView name2;
    TextView name3;
    TextView man1;
    TextView man2;
    TextView man3;
    TextView woman1;
    TextView woman2;
    TextView woman3;
    TextView address1;
    TextView address2;
    TextView address3;
    TextView coin1;
    TextView coin2;
    TextView coin3;
    View left;
    View center;
    View right;

    public RankingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ranking_header, this);
        ButterKnife.bind(this);
    }

    public void setData(List<JSONObject> top) {
        // Entry 0 goes to the center slot, entry 1 to the left and entry 2 to the right. The icon,
        // name and other arrays use the same index i, so entry 0 always uses icon1, name1 and so
        // on.
        View[] slots = {center, left, right};
        ImageView[] icons = {icon1, icon2, icon3};
        TextView[] names = {name1, name2, name3};
        TextView[] men = {man1, man2, man3};
        TextView[] women = {woman1, woman2, woman3};
        TextView[] addresses = {address1, address2, address3};
        TextView[] coins = {coin1, coin2, coin3};
        for (int i = 0; i < 3; i++) {
            // With fewer than three entries the extra slots become INVISIBLE. They keep their
            // space, so the slots that remain do not shift. Example: a single entry shows only the
            // center slot.
            JSONObject item = i < top.size() ? top.get(i) : null;
            slots[i].setVisibility(item == null ? INVISIBLE : VISIBLE);
            if (item == null) {
                continue;
            }
            // optString returns "" for a missing avatar, which skips the load. The slot then keeps
            // whatever image it had before.
            if (!item.optString("avatar").isEmpty()) {
                Utils.loadHeadHttpImg(getContext(), Utils.getCompleteImgUrl(item.optString("avatar")), icons[i]);
            }
            names[i].setText(item.optString("user_nickname"));
            // Only sex 1 counts as a man. Any other value, including a missing field that optInt
            // reads as 0, shows the women badge.
            boolean man = item.optInt("sex") == 1;
            men[i].setVisibility(man ? VISIBLE : GONE);
            women[i].setVisibility(man ? GONE : VISIBLE);
            (man ? men[i] : women[i]).setText("LV" + item.optInt("level"));
            addresses[i].setText(item.optString("province"));
            // Example: a charm of 120 shows as "120魅力". A missing charm shows as "0魅力".
            coins[i].setText(item.optInt("charm") + "魅力");
        }
    }
}
