/*
 * An image view whose drawn content is clipped to a rounded rectangle covering the whole view,
 * with an 8dp corner radius fixed at construction.
 */
package com.dralemex.top.crazy.core.mvp.widget.image.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：绘制内容裁剪为 8dp 圆角矩形。
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted from dp to pixels once, so at a density of 3.0 it is 24 pixels.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is rebuilt on every draw so it follows size changes, and the path and rect are
        // reused so drawing allocates nothing.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is applied before super.onDraw so the image itself is clipped, and save/restore
        // keeps the clip from affecting anything drawn on this canvas afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
