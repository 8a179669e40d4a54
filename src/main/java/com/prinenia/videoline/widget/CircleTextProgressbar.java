/*
 * Draws a progress ring around centered text. setProgress stores a percentage and invalidates the
 * view, and onDraw paints the arc first so that the text is drawn on top of it.
 */
package com.prinenia.videoline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

public class CircleTextProgressbar extends AppCompatTextView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int progress;

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp converted to pixels.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFF5A7A);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // The bounds are inset by half the stroke so the ring is not cut off at the view edges.
        ringBounds.set(half, half, getWidth() - half, getHeight() - half);
        // The arc starts at the top, at -90 degrees, and sweeps clockwise. Progress 25 sweeps 90
        // degrees, and 100 or more draws the full ring.
        canvas.drawArc(ringBounds, -90, 360 * progress / 100f, false, ringPaint);
        super.onDraw(canvas);
    }
}
