/*
 * A generic holder that looks up child views by id in its item view on every call and offers a
 * shortcut for setting text.
 */
package com.dralemex.top.crazy.core.mvp.widget.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 取子控件、设置文字。
 */
public class CrazyBaseViewHolder extends RecyclerView.ViewHolder {

    public CrazyBaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int viewId, CharSequence text) {
        // viewId must name a TextView or a subclass inside the item; getView infers its return
        // type from the assignment target.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public <V extends View> V getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
