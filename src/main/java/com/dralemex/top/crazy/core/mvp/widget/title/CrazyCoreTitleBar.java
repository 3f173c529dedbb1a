/*
 * A title bar that builds its own two TextViews in code: a fixed back label pinned to the left and
 * a single-line title centred in the bar. Callers set the title and the back action through
 * setters that return the bar, so the calls can be chained.
 */
package com.dralemex.top.crazy.core.mvp.widget.title;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧“返回”按钮，居中标题，子控件在代码中创建。
 */
public class CrazyCoreTitleBar extends RelativeLayout {

    private final TextView leftTv;
    private final TextView titleTv;

    public CrazyCoreTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp is converted once and used as horizontal padding, so the back label's touch area
        // extends beyond its text.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        leftTv = new TextView(context);
        leftTv.setText("返回");
        leftTv.setTextColor(0xFF333333);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTv.setGravity(Gravity.CENTER_VERTICAL);
        leftTv.setPadding(padding, 0, padding, 0);
        // The back label takes the full bar height, so the whole left strip responds to taps.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftTv, leftParams);

        titleTv = new TextView(context);
        titleTv.setTextColor(0xFF333333);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred within the whole bar, not within the space beside the back label.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);
    }

    public CrazyCoreTitleBar setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public CrazyCoreTitleBar setOnLeftClickListener(View.OnClickListener listener) {
        // No listener is set by default, so the back label does nothing until this is called.
        leftTv.setOnClickListener(listener);
        return this;
    }
}
