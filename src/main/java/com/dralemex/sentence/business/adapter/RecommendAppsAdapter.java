/*
 * Lists recommended apps with title, description and icon. Tapping a row passes the item's URL to
 * GooglePlayUtils.openGooglePlay.
 */
package com.dralemex.sentence.business.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean.RecommendApps;
import com.dralemex.sentence.utils.GooglePlayUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.image.CrazyCoreCircleImageView;
import com.dralemex.top.crazy.core.mvp.widget.recycler.AbsCrazyBaseAdapter;
import com.dralemex.top.crazy.core.mvp.widget.recycler.CrazyBaseViewHolder;

import java.util.List;

public class RecommendAppsAdapter extends AbsCrazyBaseAdapter<RecommendApps, CrazyBaseViewHolder> {
    public RecommendAppsAdapter(@Nullable List<RecommendApps> data) {
        super(R.layout.item_layout_recommend_apps, data);
    }

    @Override
    protected void convert(CrazyBaseViewHolder helper, RecommendApps item) {
        // An empty item returns before the texts, icon and click listener are set.
        if(CrazyCoreUtils.isEmpty(item)){
            return;
        }
        helper.setText(R.id.appNameTv, item.getTitle());
        helper.setText(R.id.appDescTv, item.getDesc());
        CrazyCoreCircleImageView circleImageView = helper.getView(R.id.appImg);
        circleImageView.setImageResource(item.getResId());
        RelativeLayout root = helper.getView(R.id.appRL);
        // The lambda captures this bind's item, so each bind replaces the row's listener with one
        // for the current item.
        root.setOnClickListener(l-> GooglePlayUtils.openGooglePlay(root.getContext(),item.getUrl()));
    }
}
