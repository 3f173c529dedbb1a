/*
 * Builds one TextView tab per ViewPager page inside a horizontal strip and keeps the selected
 * tab's style and the scroll position in step with the pager. setViewPager creates the tabs and
 * registers a page listener. That listener passes the previous and new index to updateTxtSize,
 * which restyles both tabs and, after layout, scrolls the new tab to the centre. The
 * updateViewsProm methods rewrite tab titles by index, and the forms without WithoutShow also
 * re-centre the current page's tab. setUpdateThemeContext only affects tabs created by a later
 * setViewPager call.
 */
package com.dralemex.top.crazy.core.mvp.widget.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * 可横向滚动的标题栏：一行 TextView 标签与 ViewPager 绑定，点击标签切换页面，选中标签文字放大并高亮。
 */
public class SmartTabLayout extends HorizontalScrollView {

    private static final int TEXT_SIZE_NORMAL = 14;
    private static final int TEXT_SIZE_SELECTED = 16;
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF3F8FFF;

    /**
     * The scroll view's only child. Every tab lookup indexes into it, so tab i always matches
     * pager page i.
     */
    private final LinearLayout tabStrip;
    /**
     * Null until it is set, and while null the tabs use this view's own context.
     */
    private Context themeContext;
    private ViewPager viewPager;

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 创建标签使用的 Context（换肤时更新）
     */
    public void setUpdateThemeContext(Context themeContext) {
        this.themeContext = themeContext;
    }

    /**
     * 按 ViewPager 的适配器创建标签，并跟随页面切换
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Old tabs are dropped, so calling this again rebuilds the tabs from the adapter's current
        // count and titles.
        tabStrip.removeAllViews();
        // The pager must already have an adapter, because its count and titles are read right
        // away.
        PagerAdapter adapter = viewPager.getAdapter();
        Context ctx = themeContext != null ? themeContext : getContext();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(ctx);
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL);
            tab.setTextColor(COLOR_NORMAL);
            // The index is copied into a final local so each click listener keeps its own page
            // number.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmartTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // This is captured when the listener is created, so the first selection restores the
            // page that was current at binding time. No tab is styled as selected until a page
            // change happens.
            private int lastPosition = SmartTabLayout.this.viewPager.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                updateTxtSize(lastPosition, position);
                lastPosition = position;
            }
        });
    }

    /**
     * 恢复 oldPosition 标签的样式，放大高亮 newPosition 标签并滚动到可见
     */
    public void updateTxtSize(int oldPosition, int newPosition) {
        // getChildAt returns null for an index outside the strip, so out-of-range positions are
        // skipped instead of failing.
        TextView oldTab = (TextView) tabStrip.getChildAt(oldPosition);
        if (oldTab != null) {
            oldTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL);
            oldTab.setTextColor(COLOR_NORMAL);
            // setSelected also lets any state-list background or colour on the tab follow the
            // selection.
            oldTab.setSelected(false);
        }
        TextView newTab = (TextView) tabStrip.getChildAt(newPosition);
        if (newTab != null) {
            newTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SELECTED);
            newTab.setTextColor(COLOR_SELECTED);
            newTab.setSelected(true);
            scrollToTab(newTab);
        }
    }

    /**
     * 按顺序刷新标签文字，并显示当前页的标签
     */
    public void updateViewsProm(List<String> proms) {
        updateViewsPromWithoutShow(proms);
        showCurrentTab();
    }

    /**
     * 按顺序刷新标签文字（不滚动到当前标签）
     */
    public void updateViewsPromWithoutShow(List<String> proms) {
        // The loop stops at the shorter of the list and the strip. Three titles for two tabs set
        // two, and one title for two tabs leaves the second tab unchanged.
        for (int i = 0; i < proms.size() && i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setText(proms.get(i));
        }
    }

    /**
     * 刷新前两个标签的文字
     */
    public void updateViewsProm(String prom1, String prom2) {
        // Same as the list form with two entries, so when there is only one tab just prom1 is
        // used.
        updateViewsProm(Arrays.asList(prom1, prom2));
    }

    public void updateViewsPromWithoutShow(String prom1, String prom2) {
        updateViewsPromWithoutShow(Arrays.asList(prom1, prom2));
    }

    /**
     * 刷新指定位置标签的文字
     */
    public void updateViewsProm(int position, String prom) {
        ((TextView) tabStrip.getChildAt(position)).setText(prom);
        showCurrentTab();
    }

    private void showCurrentTab() {
        // Does nothing before a pager is bound, or when the pager's current index has no tab.
        if (viewPager != null && tabStrip.getChildAt(viewPager.getCurrentItem()) != null) {
            scrollToTab(tabStrip.getChildAt(viewPager.getCurrentItem()));
        }
    }

    private void scrollToTab(final View tab) {
        // The scroll is posted so it runs after pending layout, when the tab's left edge and width
        // are up to date, for example right after its text size has changed.
        post(new Runnable() {
            @Override
            public void run() {
                // Centres the tab. With a 400px-wide bar and a tab at left 500 that is 100 wide,
                // it scrolls to 500 - 150 = 350; HorizontalScrollView clamps negative targets near
                // the start to 0.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
    }
}
