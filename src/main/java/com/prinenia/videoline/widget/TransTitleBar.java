package com.prinenia.videoline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

public class TransTitleBar extends FrameLayout {

    TextView ti;

    public TransTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_trans_title_bar, this);
        ButterKnife.bind(this);
    }
}
