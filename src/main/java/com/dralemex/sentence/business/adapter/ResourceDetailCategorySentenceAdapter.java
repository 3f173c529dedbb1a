/*
 * Shows ResourceSentence items with their content text and a Glide-loaded image. Tapping an item
 * opens ResourceSentenceDetailActivity with that item attached.
 */
package com.dralemex.sentence.business.adapter;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.page.ui.tab.poem.ResourceSentenceDetailActivity;
import com.dralemex.top.crazy.core.mvp.widget.image.round.RoundedImageView;
import com.dralemex.top.crazy.core.mvp.widget.recycler.AbsCrazyBaseAdapter;
import com.dralemex.top.crazy.core.mvp.widget.recycler.CrazyBaseViewHolder;

import java.util.List;

public class ResourceDetailCategorySentenceAdapter extends AbsCrazyBaseAdapter<ResourceSentence, CrazyBaseViewHolder> {

    public ResourceDetailCategorySentenceAdapter(@Nullable List<ResourceSentence> data) {
        super(R.layout.item_category_sentence_detail, data);
    }

    @Override
    protected void convert(CrazyBaseViewHolder helper, ResourceSentence item) {
        helper.setText(R.id.sentenceContentTv,item.getResourceSentenceContent());
        RoundedImageView imageView = helper.getView(R.id.sentenceImg);
        // The placeholder shows until the sentence image finishes loading.
        Glide.with(imageView.getContext()).load(item.getResourceSentenceImg()).placeholder(R.drawable.ic_placeholder).into(imageView);
        RelativeLayout itemRL = helper.getView(R.id.itemRL);
        // The listener captures this bind's item, so a recycled row opens the item currently bound
        // to it.
        itemRL.setOnClickListener(v->{
            // The Intent and startActivity use the image view's context, which is the context of
            // the view hierarchy hosting the list.
            Intent intent = new Intent(imageView.getContext(), ResourceSentenceDetailActivity.class);
            // The whole item is passed under the key that the receiving activity reads.
            intent.putExtra(ResourceSentenceDetailActivity.DATA,item);
            imageView.getContext().startActivity(intent);
        });
    }
}
