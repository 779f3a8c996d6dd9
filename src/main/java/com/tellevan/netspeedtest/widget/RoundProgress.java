/*
 * setProgress clamps the value and asks for a redraw with postInvalidate. onDraw draws a grey full
 * ring and a green arc clockwise from the top in proportion to progress.
 */
package com.tellevan.netspeedtest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring from 0 to 100; setProgress may be called from any thread.
 */
public class RoundProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Volatile because setProgress may write it from a worker thread while onDraw reads it on the
     * UI thread.
     */
    private volatile int progress;

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // For example, 130 becomes 100 and -5 becomes 0, so the arc never exceeds one ring.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        paint.setStrokeWidth(stroke);
        ringRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ringRect, 0, 360, false, paint);
        paint.setColor(0xFF388E3C);
        // -90 is twelve o'clock; a progress of 25 gives a 90° arc.
        canvas.drawArc(ringRect, -90, 360f * progress / 100, false, paint);
    }
}
