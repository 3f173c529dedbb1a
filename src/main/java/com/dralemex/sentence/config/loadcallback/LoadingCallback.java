/*
 * Loading-state view built on AbsCallbackView and marked Serializable. It supplies the
 * callback_loading layout id through getLayoutId, and initView looks up the circle animation view
 * and the loading text view from that layout by their ids.
 */
package com.dralemex.sentence.config.loadcallback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.widget.loading.loading_animation.LoadCircleView;

import java.io.Serializable;

/**
 * description ：加载中页面
 */
public class LoadingCallback extends AbsCallbackView implements Serializable {

    public LoadingCallback(Context ctx) {
        super(ctx);
    }

    public LoadingCallback(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public LoadingCallback(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }

    private LoadCircleView loadCircleView;
    private TextView loadTextView;

    @Override
    protected void initView() {
        // findViewById only finds these ids once the callback_loading layout is part of this view.
        loadCircleView = findViewById(R.id.lcv_circleload);
        loadTextView = findViewById(R.id.loading_text);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.callback_loading;
    }
}
