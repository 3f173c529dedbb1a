/*
 * Base dialog that fixes the setup order in onCreate: the layout from getLayoutID() is inflated
 * first, then initView() and initData() run. Two helpers set the window's placement: at the bottom
 * at full width, or centred.
 */
package com.dralemex.top.crazy.core.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog 基类：onCreate 中依次 setContentView(getLayoutID())、initView()、initData()。
 */
public abstract class AbsCrazyBaseDialog extends Dialog {

    public AbsCrazyBaseDialog(Context context) {
        super(context);
    }

    public AbsCrazyBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must exist before initView, so views can be looked up there; initData
        // follows once the views are ready.
        setContentView(getLayoutID());
        initView();
        initData();
    }

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 底部弹出，宽度铺满屏幕
     */
    protected void setBottomStyle() {
        Window window = getWindow();
        // The decor view's default padding would otherwise leave gaps at the sides even with a
        // width of MATCH_PARENT.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes is needed for the changed width and height to reach the window.
        window.setAttributes(lp);
    }

    /**
     * 居中显示
     */
    protected void setCenterStyle() {
        getWindow().setGravity(Gravity.CENTER);
    }
}
