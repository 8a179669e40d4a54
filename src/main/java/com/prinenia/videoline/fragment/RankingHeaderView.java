package com.prinenia.videoline.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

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
}
