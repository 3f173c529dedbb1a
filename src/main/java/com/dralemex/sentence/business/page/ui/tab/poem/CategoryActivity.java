/*
 * Presents a four-column grid of sentence categories and returns the one the user taps to the
 * activity that started it. On creation the grid is filled at once with five built-in categories.
 * loadResourceSuccess can later replace them with the first group from a loaded ResourceCategory.
 * Either way a tap goes through goBack, which hands the chosen TreeHoleResource back under the
 * CATEGORY extra with RESULT_OK and closes the screen.
 */
package com.dralemex.sentence.business.page.ui.tab.poem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.adapter.ResourceDetailCategoryAdapter;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.ResourceCategory;
import com.dralemex.sentence.business.bean.TreeHoleResource;
import com.dralemex.sentence.business.page.presenter.CategoryPresenter;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.widget.recycler.manager.ScrollGridLayoutManager;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(CategoryPresenter.class)
public class CategoryActivity extends BaseBusinessActivity<CategoryPresenter> {
    public static final String DATA = "data";
    public static final String CATEGORY = "category";
    private RecyclerView categoryRecycler;
    private TextView sentenceTitleTv;
    private ImageView backImg;
    private ResourceCategory.Category category;
    private NativeAd myFragmentNativeAd;
    private ResourceDetailCategoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        categoryRecycler = find(R.id.categoryRecycler);
        sentenceTitleTv = find(R.id.sentenceTitleTv);
        backImg = find(R.id.backImg);
        initRecyclerView();
        // Built-in data is shown at once, so the grid is never empty while other data is still
        // loading or if it never arrives.
        loadResourceFailure();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // Four items per row, scrolling vertically.
        ScrollGridLayoutManager mLayoutManager = new ScrollGridLayoutManager(categoryRecycler.getContext(), 4);
        mLayoutManager.setOrientation(ScrollGridLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        categoryRecycler.setLayoutManager(mLayoutManager);
        categoryRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off, which makes the recycler scroll on its own rather than
        // together with a parent that supports nested scrolling.
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setFocusableInTouchMode(false);
        categoryRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void setViewListener() {
        backImg.setOnClickListener(v -> finish());
    }

    public void loadResourceSuccess(ResourceCategory data) {
        // Needs a non-null list with at least one group, and only the first group's items are
        // shown. A null or empty result leaves the built-in categories in place.
        if (data != null && data.getList() != null && data.getList().size() >= 1) {
            adapter = new ResourceDetailCategoryAdapter(data.getList().get(0).getAllData());
            adapter.setOnItemClickListener(resource -> {
                goBack(resource);
            });
            categoryRecycler.setAdapter(adapter);
        }
    }

    /**
     * The caller reads the picked resource from the result intent under CATEGORY; finishing right
     * after setResult delivers it with RESULT_OK.
     */
    private void goBack(TreeHoleResource resource) {
        Intent intent = new Intent();
        intent.putExtra(CATEGORY, resource);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // Fills the grid with the built-in default categories.
    public void loadResourceFailure() {
        // Five fixed categories, ids "00001" to "00005", are shown in this order. The names are
        // the labels on the grid and the images are loaded from the given addresses.
        List<TreeHoleResource> data = new ArrayList<>();
        {
            TreeHoleResource resource = new TreeHoleResource();
            resource.setResourceCategoryId("00001");
            resource.setResourceCategoryName("热门");
            resource.setResourceCategoryImage("https://resource.example/sentence/image/remen/62a096e47fddbee58eca6f68db3f7e16279f859a36bcdab7013b876e416404bd.jpeg");
            data.add(resource);
        }
        {
            TreeHoleResource resource = new TreeHoleResource();
            resource.setResourceCategoryId("00002");
            resource.setResourceCategoryName("人生");
            resource.setResourceCategoryImage("http://excerptdata.example/0477d9f63d95e4713dd524672cc5e77db0e0a7627e4e74c0ee2b01ee5bd12e08.jpg");
            data.add(resource);
        }
        {
            TreeHoleResource resource = new TreeHoleResource();
            resource.setResourceCategoryId("00003");
            resource.setResourceCategoryName("励志");
            resource.setResourceCategoryImage("https://resource.example/sentence/image/lizhi/84024a68c206e158a41bbd071d2e72024d9ecc7c3a4864857cf32c2f8c3f26aa.jpg");
            data.add(resource);
        }
        {
            TreeHoleResource resource = new TreeHoleResource();
            resource.setResourceCategoryId("00004");
            resource.setResourceCategoryName("英文");
            resource.setResourceCategoryImage("https://resource.example/sentence/image/english/cd7baa707968f2a80523aaabba118ee2a773da46ea51fa18431ecc1e38138707.jpeg");
            data.add(resource);
        }
        {
            TreeHoleResource resource = new TreeHoleResource();
            resource.setResourceCategoryId("00005");
            resource.setResourceCategoryName("爱情");
            resource.setResourceCategoryImage("https://resource.example/sentence/image/english/6e80fc968db38c1da450bd77034ab32aa5f46eafb263ca0ddb405d9c32978c33.jpeg");
            data.add(resource);
        }
        adapter = new ResourceDetailCategoryAdapter(data);
        categoryRecycler.setAdapter(adapter);
        // Setting the listener after the adapter is attached still works, because taps can only
        // arrive once the grid is on screen.
        adapter.setOnItemClickListener(resource -> {
            goBack(resource);
        });
    }
}
