/*
 * An image view that gives press feedback by dimming itself to 60% opacity while pressed and
 * returning to full opacity when released.
 */
package com.dralemex.top.crazy.core.mvp.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带按压反馈的图片按钮：按下时半透明。
 */
public class CrazyCoreFocusImageView extends AppCompatImageView {

    public CrazyCoreFocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
