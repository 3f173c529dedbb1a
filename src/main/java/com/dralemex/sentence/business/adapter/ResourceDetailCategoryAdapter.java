/*
 * Shows TreeHoleResource categories, each with its name and a Glide-loaded image, and passes a
 * tapped row's item to a listener set by the caller.
 */
package com.dralemex.sentence.business.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean.TreeHoleResource;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.image.CrazyCoreCircleImageView;
import com.dralemex.top.crazy.core.mvp.widget.recycler.AbsCrazyBaseAdapter;
import com.dralemex.top.crazy.core.mvp.widget.recycler.CrazyBaseViewHolder;

import java.util.List;

public class ResourceDetailCategoryAdapter extends AbsCrazyBaseAdapter<TreeHoleResource, CrazyBaseViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing while it is null. The
     * field is read at tap time, so a listener set after binding still receives taps.
     */
    private OnItemClickListener listener;
    public ResourceDetailCategoryAdapter(@Nullable List<TreeHoleResource> data) {
        super(R.layout.item_treehole_resource_detail_category, data);
    }

    @Override
    protected void convert(CrazyBaseViewHolder helper, TreeHoleResource item) {
        if(CrazyCoreUtils.isEmpty(item)){
            return;
        }
        helper.setText(R.id.kindNameTv,item.getResourceCategoryName());
        CrazyCoreCircleImageView img = helper.getView(R.id.kindImg);
        // The placeholder drawable shows until Glide finishes loading the category image into the
        // circular view.
        Glide.with(img.getContext()).load(item.getResourceCategoryImage()).placeholder(R.drawable.ic_placeholder).into(img);
        View poemKindL = helper.getView(R.id.poemKindL);
        poemKindL.setOnClickListener(l->{
            if(listener==null){
                return;
            }
            listener.onItem(item);
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the TreeHoleResource bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItem(TreeHoleResource resource);
    }
}
