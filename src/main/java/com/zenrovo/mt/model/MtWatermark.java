/*
 * Lists the watermark presets, each with a name string, integer x, y and ratio values, and a
 * thumbnail drawable resource. The getters return the stored values unchanged, and
 * getThumbDrawable loads the thumbnail through a Context.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

import com.zenrovo.mt.R;

public enum MtWatermark {
    /**
     * WATERMARK1 and WATERMARK7 carry the same x, y and ratio (5, 5, 20) and differ only in name
     * and thumbnail; every entry uses ratio 20.
     */
    WATERMARK1("watermark1", 5, 5, 20, R.drawable.watermark1),
    WATERMARK2("watermark2", 80, 5, 20, R.drawable.watermark2),
    WATERMARK3("watermark3", 5, 80, 20, R.drawable.watermark3),
    WATERMARK4("watermark4", 80, 80, 20, R.drawable.watermark4),
    WATERMARK5("watermark5", 5, 40, 20, R.drawable.watermark5),
    WATERMARK6("watermark6", 80, 40, 20, R.drawable.watermark6),
    WATERMARK7("watermark7", 5, 5, 20, R.drawable.watermark7);

    private String name;
    private int x;
    private int y;
    private int ratio;
    private int thumbId;

    MtWatermark(String name, int x, int y, int ratio, @DrawableRes int thumbId) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.ratio = ratio;
        this.thumbId = thumbId;
    }

    public String getName() {
        return name;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getRatio() {
        return ratio;
    }

    public Drawable getThumbDrawable(Context context) {
        return context.getResources().getDrawable(thumbId);
    }
}
