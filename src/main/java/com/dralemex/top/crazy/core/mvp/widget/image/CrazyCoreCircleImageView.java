/*
 * Clips whatever the ImageView draws to the largest circle centred in the view.
 */
package com.dralemex.top.crazy.core.mvp.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：绘制内容裁剪为控件内切圆。
 */
public class CrazyCoreCircleImageView extends AppCompatImageView {

    /**
     * One path reused on every draw, so no allocation happens in onDraw.
     */
    private final Path clipPath = new Path();

    public CrazyCoreCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // Radius is half the shorter side, e.g. a 100 by 60 view gets a circle of radius 30
        // centred at (50, 30).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this draw, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
