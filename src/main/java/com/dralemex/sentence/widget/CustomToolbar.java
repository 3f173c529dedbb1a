/*
 * Builds a toolbar view from a layout that holds a title, a right-hand text, a back image and a
 * right image. The fluent setters then configure it and can be chained. Each setter only ever
 * makes its child view visible and never hides one, so a part stays in its layout state until a
 * setter with usable input reaches it.
 */
package com.dralemex.sentence.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.base.component.view.AbsCrazyCoreComponentBaseRelativeLayout;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public class CustomToolbar extends AbsCrazyCoreComponentBaseRelativeLayout {

    /**
     * These are assigned in initView. leftIcon and rightIcon use them without a check, so those
     * two setters need initView to have run first.
     */
    private ImageView leftImg, rightImg;
    private TextView titleTv, rightTv;

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflating with this as the root attaches the layout's views as children, which lets find
        // look them up by id.
        layoutInflater.inflate(R.layout.item_toolbar, this);
        titleTv = find(R.id.toolbar_title_tv);
        rightTv = find(R.id.toolbar_right_tv);
        leftImg = find(R.id.toolbar_back_img);
        rightImg = find(R.id.toolbar_right_img);
    }

    @Override
    protected void initData() {

    }

    public CustomToolbar title(String title) {
        if (CrazyCoreUtils.isNotEmpty(titleTv)) {
            titleTv.setVisibility(VISIBLE);
            // String concatenation turns a null title into the text "null" instead of passing null
            // to setText.
            titleTv.setText("" + title);
        }
        // Returning this allows chaining, as in
        // title("A").leftIcon(icon).leftClickListener(listener).
        return CustomToolbar.this;
    }

    public CustomToolbar rightTxt(String text) {
        if (CrazyCoreUtils.isNotEmpty(rightTv)) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setText("" + text);
        }
        return CustomToolbar.this;
    }

    public CustomToolbar leftIcon(int icon) {
        // Both 0 and -1 count as no icon, so leftIcon(0) returns without changing the image or its
        // visibility.
        if (icon != -1 && icon != 0) {
            leftImg.setVisibility(VISIBLE);
            leftImg.setImageResource(icon);
        }
        return CustomToolbar.this;
    }

    public CustomToolbar rightIcon(int icon) {
        if (icon != -1 && icon != 0) {
            rightImg.setVisibility(VISIBLE);
            rightImg.setImageResource(icon);
        }
        return CustomToolbar.this;
    }

    /**
     * Setting a listener also reveals the back image, even if leftIcon was never called. A null
     * listener leaves both the image and its visibility unchanged.
     */
    public CustomToolbar leftClickListener(View.OnClickListener onClickListener) {
        if (CrazyCoreUtils.isNotEmpty(onClickListener) && CrazyCoreUtils.isNotEmpty(leftImg)) {
            leftImg.setVisibility(VISIBLE);
            leftImg.setOnClickListener(onClickListener);
        }
        return CustomToolbar.this;
    }

    public CustomToolbar rightImgClickListener(View.OnClickListener onClickListener) {
        if (CrazyCoreUtils.isNotEmpty(onClickListener) && CrazyCoreUtils.isNotEmpty(rightImg)) {
            rightImg.setVisibility(VISIBLE);
            rightImg.setOnClickListener(onClickListener);
        }
        return CustomToolbar.this;
    }

    /**
     * This affects only the right text view. The right image has its own setter for clicks.
     */
    public CustomToolbar rightTxtClickListener(View.OnClickListener onClickListener) {
        if (CrazyCoreUtils.isNotEmpty(onClickListener) && CrazyCoreUtils.isNotEmpty(rightTv)) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setOnClickListener(onClickListener);
        }
        return CustomToolbar.this;
    }

}
