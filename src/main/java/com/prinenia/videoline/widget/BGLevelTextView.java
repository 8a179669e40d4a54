/*
 * Text view that shows a level as "Lv." plus the number in white. The background color is chosen
 * by sex: the value 2 gets one color and every other value gets the other.
 */
package com.prinenia.videoline.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BGLevelTextView extends AppCompatTextView {
    public BGLevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevelInfo(int sex, int level) {
        setText("Lv." + level);
        setTextColor(Color.WHITE);
        setBackgroundColor(sex == 2 ? Color.parseColor("#FFE4588C") : Color.parseColor("#FF3A7BD5"));
    }
}
