/*
 * Shows each PoemKind as a titled row that holds a nested four-column grid of its PoemKindDetail
 * entries, each with a short name and an image. On every bind, the nested RecyclerView is given a
 * new layout manager and a new anonymous adapter for that kind's list, so a recycled row always
 * shows the list of the item now bound.
 */
package com.dralemex.sentence.business.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean.PoemKind;
import com.dralemex.sentence.business.bean.PoemKindDetail;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.recycler.AbsCrazyBaseAdapter;
import com.dralemex.top.crazy.core.mvp.widget.recycler.CrazyBaseViewHolder;
import com.dralemex.top.crazy.core.mvp.widget.recycler.manager.ScrollGridLayoutManager;

import java.util.List;

public class PoemKindAdapter extends AbsCrazyBaseAdapter<PoemKind, CrazyBaseViewHolder> {

    public PoemKindAdapter(@Nullable List<PoemKind> data) {
        super(R.layout.item_layout_poem_kind, data);
    }

    @Override
    protected void convert(CrazyBaseViewHolder helper, PoemKind item) {
        // An empty item returns before any view is set, so a recycled row keeps what it showed for
        // its previous item.
        if(CrazyCoreUtils.isEmpty(item)){
            return;
        }
        helper.setText(R.id.kindTypeNameTv,item.getKindName());
        RecyclerView kindDetailRecyclerview = helper.getView(R.id.kindDetailRecyclerview);
        // Span count 4: for example, 10 entries lay out as three rows of 4, 4 and 2.
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(kindDetailRecyclerview.getContext(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        kindDetailRecyclerview.setLayoutManager(gridLayoutManager);
        kindDetailRecyclerview.setHasFixedSize(true);
        // Nested scrolling is off so the inner grid does not scroll on its own and the outer list
        // handles scrolling.
        kindDetailRecyclerview.setNestedScrollingEnabled(false);
        // The inner list does not take focus on touch.
        kindDetailRecyclerview.setFocusableInTouchMode(false);
        kindDetailRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The kind's entries fill the grid, each with its name and image.
        kindDetailRecyclerview.setAdapter(new AbsCrazyBaseAdapter<PoemKindDetail, CrazyBaseViewHolder>(R.layout.item_treehole_resource_detail_category, item.getList()) {
            @Override
            protected void convert(CrazyBaseViewHolder holder, PoemKindDetail detail) {
                holder.setText(R.id.kindNameTv, detail.getPoemKindDetailNameSimple());
                holder.<ImageView>getView(R.id.kindImg).setImageResource(detail.getResId());
            }
        });
    }
}
