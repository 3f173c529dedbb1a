/*
 * A RelativeLayout-based view whose initView inflates the head layout directly into itself, with
 * this as root, so the layout's children become its own; initData does nothing.
 */
package com.dralemex.sentence.business.page.ui.tab.poem;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.base.component.view.AbsCrazyCoreComponentBaseRelativeLayout;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * 自定义View
 */
public class TabSentenceHeadView extends AbsCrazyCoreComponentBaseRelativeLayout {

    private Activity activity;
    private NativeAd myFragmentNativeAd;

    public TabSentenceHeadView(Context context) {
        super(context);
        // Only this constructor keeps the context, and only when it is an Activity; views built
        // through the other two constructors leave activity null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public TabSentenceHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSentenceHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        layoutInflater.inflate(R.layout.layout_tree_hole_note_head_view, this);
    }

    @Override
    protected void initData() {
    }
}
