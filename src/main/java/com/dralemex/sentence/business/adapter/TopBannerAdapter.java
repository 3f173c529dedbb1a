/*
 * Banner adapter that builds each page in code as a full-size, center-cropped ImageView, with no
 * layout file, and shows the BannerItem's drawable resource in it.
 */
package com.dralemex.sentence.business.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralemex.sentence.business.bean.BannerItem;
import com.dralemex.top.crazy.core.mvp.widget.banner.adapter.BannerAdapter;

import java.util.List;

public class TopBannerAdapter extends BannerAdapter<BannerItem, TopBannerAdapter.BannerViewHolder> {
    private List<BannerItem> datas;

    public TopBannerAdapter(List<BannerItem> datas) {
        super(datas);
        this.datas = datas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner. CENTER_CROP scales the
        // image to cover that area and crops whatever extends past it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
        holder.bannerImg.setImageResource(data.getResId());
    }

    /**
     * The ImageView is the item view itself, so the holder keeps a direct reference and no view
     * lookup is needed.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView bannerImg;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.bannerImg = imageView;
        }
    }
}
