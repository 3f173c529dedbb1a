/*
 * Supplies WheelView with an item count and a newly created view for each index, each showing the
 * string at that index of the given list. The list is kept as given, not copied, so later changes
 * to it appear on the next rebuild.
 */
package com.dralemex.top.crazy.core.mvp.widget.pickerview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 滚轮数据适配器：每项为列表中的一条文字，条目布局和文字控件可以自定义。
 */
public class ArrayWheelAdapter {

    private final Context context;
    private final List<String> items;
    /**
     * 0 means unset. With no item layout a bare TextView is created; with a layout but no text id,
     * the layout's root must itself be a TextView.
     */
    private int itemResourceId = 0;
    private int itemTextResourceId = 0;

    public ArrayWheelAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * 创建第 index 项的视图；没有设置条目布局时用一个 TextView
     */
    public View getItem(int index, ViewGroup parent) {
        View view;
        TextView textView;
        if (itemResourceId != 0) {
            // The view is inflated with the wheel as parent to get layout params but is not
            // attached; WheelView adds it itself.
            view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            textView = itemTextResourceId != 0 ? (TextView) view.findViewById(itemTextResourceId) : (TextView) view;
        } else {
            textView = new TextView(context);
            view = textView;
        }
        // index must lie inside the list; WheelView only asks for indexes it has checked against
        // getItemsCount.
        textView.setText(items.get(index));
        return view;
    }
}
