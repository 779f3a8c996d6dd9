/*
 * setCreditValueWithAnim animates from the current value, and each frame goes through
 * setCreditValue, which stores the value and sets the text. onDraw draws a grey full scale and
 * then a blue arc in proportion to creditValue. TextView draws the text last.
 */
package com.tellevan.netspeedtest.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A speed dial: a 270° scale up to MAX_VALUE M/s with the current value drawn on it and written
 * in its middle.
 */
public class DashboardView extends TextView {
    private static final float MAX_VALUE = 20f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The last value shown, in M/s; it starts at 0 and is where the next animation begins.
     */
    private float creditValue;
    private ValueAnimator animator;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Moves the dial from its current value to value (M/s) over half a second. */
    public void setCreditValueWithAnim(float value) {
        // A cancelled animation leaves creditValue at its last frame, so the new one starts there
        // without a jump.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(creditValue, value).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setCreditValue((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setCreditValue(float value) {
        creditValue = value;
        // setText also redraws the view, so the arc follows each animation frame.
        setText(String.format(Locale.CHINA, "%.1f M/s", value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width and the arc is inset by it; width 240 gives a
        // 20-pixel stroke on a box from 20 to 220.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        arcRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(0xFF1976D2);
        // Values above MAX_VALUE fill the whole scale; 5 M/s sweeps 270 × 5 / 20 = 67.5°.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * Math.min(creditValue, MAX_VALUE) / MAX_VALUE, false, paint);
        // Called after the arcs, so the text sits on top of them.
        super.onDraw(canvas);
    }
}
