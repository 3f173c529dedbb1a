/*
 * Renders a view into a new ARGB_8888 bitmap of its current size, laying the view out first if it
 * has never been given a size.
 */
package com.dralemex.top.crazy.core.mvp.widget.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 截图：把控件按当前绘制内容画到 Bitmap 上。
 */
public class CaptureUtils {

    private CaptureUtils() {
    }

    /**
     * 还没有尺寸的控件先按屏幕宽度测量、布局
     */
    public static Bitmap captureView(View view) {
        // A view that has never been laid out is measured at exactly the screen width with
        // unconstrained height, so its height is whatever its content asks for at that width. On a
        // 1080px-wide screen it is placed at 0,0 as 1080 pixels wide by that height.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view and its children as they currently stand onto the bitmap's canvas.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
