/*
 * Lists recommended apps in a vertical RecyclerView. initView sets up the list and its layout
 * manager. setViewListener sets the title, with a back button that finishes, and attaches a
 * RecommendAppsAdapter built from DataSource.getRecommendApps(). The adapter is attached only in
 * that second step, so the list stays empty until it runs.
 */
package com.dralemex.sentence.business.page.ui.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.adapter.RecommendAppsAdapter;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.DataSource;
import com.dralemex.top.crazy.core.mvp.widget.title.CrazyCoreTitleBar;

/**
 * 更多精彩应用
 */
public class MoreAppsActivity extends BaseBusinessActivity {
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView appsRecyclerview;
    private CrazyCoreTitleBar titleBar;

    private RecommendAppsAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取标题
        titleBar = find(R.id.toolbar);
        //获取recycleview
        appsRecyclerview = find(R.id.appsRecyclerview);
        //定义一个线性布局管理器
        linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        //初始化recycleview
        appsRecyclerview.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so item
        // changes need no re-measure of the list itself.
        appsRecyclerview.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll gestures to a scrolling
        // parent.
        appsRecyclerview.setNestedScrollingEnabled(false);
        appsRecyclerview.setFocusableInTouchMode(false);
        appsRecyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void setViewListener() {
        //初始化标题
        titleBar.setTitle("更多精彩应用")
                .setOnLeftClickListener(view -> finish());

        //定义一个recommend apps adapter
        adapter = new RecommendAppsAdapter(DataSource.getRecommendApps());
        //初始化adapter
        appsRecyclerview.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_apps;
    }
}
