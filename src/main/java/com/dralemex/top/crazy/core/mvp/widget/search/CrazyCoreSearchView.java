/*
 * A search bar that inflates its own layout into itself and turns a tap on either the text field
 * or the row around it into a single onSearch callback. The field therefore acts as a button that
 * hands search handling to the listener.
 */
package com.dralemex.top.crazy.core.mvp.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralemex.top.crazy.core.mvp.R;

public class CrazyCoreSearchView extends RelativeLayout {

    private TextView searchEt;
    private LinearLayout searchL;
    private OnSearchListener listener;

    public CrazyCoreSearchView(Context context) {
        this(context, null);
    }

    public CrazyCoreSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and click wiring happen once, however the
     * view is created.
     */
    public CrazyCoreSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.crazy_item_search, this);
        searchEt = findViewById(R.id.searchEt);
        searchL = findViewById(R.id.searchL);
        // Taps that arrive before a listener is set, or after it is cleared with null, are dropped
        // by the null check.
        searchL.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSearch();
            }
        });
        searchEt.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSearch();
            }
        });
    }

    /**
     * Replaces any earlier listener, so only the latest one receives onSearch.
     */
    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public interface OnSearchListener {
        void onSearch();
    }

}
