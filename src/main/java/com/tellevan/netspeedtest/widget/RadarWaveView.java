/*
 * start runs an endless 1.5-second animation whose fraction, from 0 to 1, drives onDraw: the
 * circle's radius grows with it while its alpha falls.
 */
package com.tellevan.netspeedtest.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanning animation: a ring that grows from the centre and fades, over and over.
 */
public class RadarWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public RadarWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1976D2);
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                // Each frame stores the new fraction and asks for a redraw.
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Fraction 0.5 gives alpha 127 and half the radius; before start, fraction 0 gives radius
        // 0, so nothing shows.
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * fraction, paint);
    }
}
