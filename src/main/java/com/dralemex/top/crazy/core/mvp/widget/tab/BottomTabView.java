/*
 * A text-based bottom navigation button whose two methods switch between a selected state with
 * blue text and a normal state with grey text.
 */
package com.dralemex.top.crazy.core.mvp.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 底部导航按钮：文字取 android:text，图标取 android:drawableTop。
 */
public class BottomTabView extends AppCompatTextView {

    private static final int COLOR_SELECTED = 0xFF3F8FFF;
    private static final int COLOR_NORMAL = 0xFF999999;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 选中状态
     */
    public void selected() {
        // setSelected lets the top drawable and any state lists react, while the text colour is
        // set directly and overrides the colour from the layout.
        setSelected(true);
        setTextColor(COLOR_SELECTED);
    }

    /**
     * 未选中状态
     */
    public void normal() {
        setSelected(false);
        setTextColor(COLOR_NORMAL);
    }
}
