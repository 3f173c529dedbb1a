/*
 * RecyclerView adapter for banner pages over a list it keeps by reference. Creating and binding a
 * page are forwarded to abstract hooks, and binding also passes the item, its position and the
 * list size.
 */
package com.dralemex.top.crazy.core.mvp.widget.banner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 轮播图适配器：每页一条数据，子类创建并绑定页面。
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The caller's list, not a copy; changing it through getData needs the usual notify calls for
     * the view to update.
     */
    private final List<T> data;

    public BannerAdapter(List<T> data) {
        this.data = data;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The size is passed on so a page can show its place, e.g. position 2 of 5.
        onBindView(holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }
}
