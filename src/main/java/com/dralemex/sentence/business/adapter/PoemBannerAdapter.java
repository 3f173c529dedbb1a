/*
 * Banner adapter that inflates item_poem_banner for each SentenceBanner and shows its background
 * drawable, its kind name and a one-based position counter against the list size.
 */
package com.dralemex.sentence.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean.SentenceBanner;
import com.dralemex.top.crazy.core.mvp.widget.banner.adapter.BannerAdapter;

import java.util.List;

public class PoemBannerAdapter extends BannerAdapter<SentenceBanner, PoemBannerAdapter.PoemBannerAdapterViewHolder> {


    public PoemBannerAdapter(List<SentenceBanner> datas) {
        super(datas);
    }

    @Override
    public PoemBannerAdapterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new PoemBannerAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poem_banner, parent, false));
    }

    @Override
    public void onBindView(PoemBannerAdapterViewHolder holder, SentenceBanner data, int position, int size) {
        holder.poemBannerImg.setBackgroundResource(data.getResId());
        holder.poemBannerTitle.setText(data.getKindName());
        // position is zero-based, so the first of three banners shows "1/3". The total comes from
        // getData().size(), not from the size parameter.
        holder.poemBannerNumIndicator.setText((position+1) +"/"+getData().size());
    }


    /**
     * Looks up the three views once when the holder is created, so onBindView only sets values.
     */
    public class PoemBannerAdapterViewHolder extends RecyclerView.ViewHolder{

        ImageView poemBannerImg;
        TextView poemBannerTitle;
        TextView poemBannerNumIndicator;
        public PoemBannerAdapterViewHolder(View itemView) {
            super(itemView);
            poemBannerImg = itemView.findViewById(R.id.poemBannerImg);
            poemBannerTitle = itemView.findViewById(R.id.poemBannerTitle);
            poemBannerNumIndicator = itemView.findViewById(R.id.poemBannerNumIndicator);
        }
    }
}
