/*
 * Title bar that inflates its own layout into itself and makes the back button close the hosting
 * activity.
 */
package com.prinenia.videoline.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
        findViewById(R.id.title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // A view's context can be a wrapper around the activity, so base contexts are
                // unwrapped until an Activity is found or the chain of wrappers ends.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // If no activity is found, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
