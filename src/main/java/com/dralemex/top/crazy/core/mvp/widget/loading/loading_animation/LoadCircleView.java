/*
 * A self-animating loading spinner that keeps no animator and no animation state. Each draw paints
 * a light grey full ring, then a 90-degree blue arc whose start angle comes only from the uptime
 * clock. While the view is shown, each draw schedules the next frame.
 */
package com.dralemex.top.crazy.core.mvp.widget.loading.loading_animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载动画：灰色圆环上转动的一段蓝色圆弧。
 */
public class LoadCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public LoadCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the largest centred square inside the padding and is inset by half the
        // stroke so the stroke is not cut at the edges. For example, a 100×60 view with no padding
        // and an 8px stroke gives size 60, left 20, top 0 and an oval of (24, 4, 76, 56).
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(oval, 0, 360, false, paint);
        // 一圈约 1.2 秒
        float start = (SystemClock.uptimeMillis() % 1200) * 360f / 1200;
        paint.setColor(Color.parseColor("#3F8FFF"));
        // At 300 ms into the 1200 ms cycle the start angle is 90 degrees, so the arc spans 90 to
        // 180 degrees.
        canvas.drawArc(oval, start, 90, false, paint);
        // Invalidating only while shown stops the per-frame redraw loop once this view or an
        // ancestor is hidden, and the loop starts again on the next draw.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
