/*
 * Shows a paged, pull-to-refresh list of sentences for one category, which the user picks with
 * radio buttons. initViews sets up the list, builds the request and starts the first load.
 * startLoadData resets to page 1 for refreshes and category changes, and onLoadMoreData moves one
 * page forward. Both hand the shared request to the presenter through updateRequestParam.
 * currentPage and sentenceListReq are shared by these paths and by the two response methods, which
 * post their work with runOnUiThread and use currentPage to tell a first page from a later one.
 */
package com.dralemex.sentence.business.page.ui.tab.poem;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.adapter.ResourceDetailCategorySentenceAdapter;
import com.dralemex.sentence.business.base.BaseBusinessFragment;
import com.dralemex.sentence.business.bean.DataSource;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.bean.SentenceListReq;
import com.dralemex.sentence.business.bean.TreeHoleResource;
import com.dralemex.sentence.business.page.presenter.TabSentencePresenter;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(TabSentencePresenter.class)
public class TabSentenceFragment extends BaseBusinessFragment<TabSentencePresenter> implements SwipeRefreshLayout.OnRefreshListener {
    public static final String DATA = "data";

    private RadioGroup categoryRG;
    private TextView sentenceTitleTv;
    private RecyclerView categorySentenceRecycler;
    private SwipeRefreshLayout categorySwipeLayout;
    private ResourceDetailCategorySentenceAdapter adapter;
    private View emptyView;
    private LinearLayoutManager linearLayoutManager;
    private TreeHoleResource item;
    private SentenceListReq sentenceListReq;
    /**
     * Page number for the next request; it starts at 1, every reload sets it back to 1, and each
     * load-more raises it by one.
     */
    private int currentPage = 1;

    @Override
    protected void initViews(View view) {
        categoryRG = find(view, R.id.categoryRG);
        sentenceTitleTv = find(view, R.id.sentenceTitleTv);
        categorySentenceRecycler = find(view, R.id.categorySentenceRecycler);
        categorySwipeLayout = find(view, R.id.categorySwipeLayout);
        categorySwipeLayout.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        categorySentenceRecycler.setLayoutManager(linearLayoutManager);
        categorySentenceRecycler.setHasFixedSize(true);
        categorySentenceRecycler.setNestedScrollingEnabled(false);
        //请求到数据后，RecyclerView不会自动滚动到顶部
        categorySentenceRecycler.setFocusableInTouchMode(false);
        categorySentenceRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new ResourceDetailCategorySentenceAdapter(new ArrayList<>());
        categorySentenceRecycler.setAdapter(adapter);
        // Passing the parent with attachToRoot false gives the empty view layout params from the
        // list's parent without adding the view to that parent.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,
                (ViewGroup) categorySentenceRecycler.getParent(), false);
        adapter.setEmptyView(emptyView);
        // The adapter calls onLoadMoreData to ask for the next page; loading more stays off until
        // a first page arrives, because startLoadData disables it.
        adapter.setOnLoadMoreListener(this::onLoadMoreData, categorySentenceRecycler);

        categorySentenceRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top = 0;
                if (recyclerView != null) {
                    if (recyclerView.getChildCount() != 0) {
                        top = recyclerView.getChildAt(0).getTop();
                    }
                }
                // Pull-to-refresh is on only when the list is at its very top: the first child's
                // top is not above the edge and the list cannot scroll up any further. Mid-list, a
                // downward drag therefore scrolls the list instead of starting a refresh. With no
                // children, top stays 0 and canScrollVertically alone decides.
                categorySwipeLayout.setEnabled((top >= 0) && (recyclerView != null) && !(recyclerView.canScrollVertically(-1)));
            }
        });

        sentenceListReq = new SentenceListReq();
        sentenceListReq.setResourceCategoryId("00001");
        sentenceListReq.setCurrentPage(currentPage);
        startLoadData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    private void startLoadData() {
        currentPage = 1;
        categorySwipeLayout.setRefreshing(true);
        if (adapter != null) {
            // Loading more stays off during a reload, so a scroll cannot ask for page 2 before
            // page 1 is back; the old items are cleared because the success path appends with
            // addData.
            adapter.setEnableLoadMore(false);
            if (adapter.getData() != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
        updateRequestParam();
    }

    private void onLoadMoreData() {
        // The page is raised before the request, so the response handler sees a value above 1 and
        // leaves the spinner alone.
        currentPage++;
        updateRequestParam();
    }

    private void updateRequestParam() {
        // A replacement request gets only the page number set below.
        if (CrazyCoreUtils.isEmpty(sentenceListReq)) {
            sentenceListReq = new SentenceListReq();
        }
        sentenceListReq.setCurrentPage(currentPage);
        getPresenter().loadResourceSentenceList(sentenceListReq);
    }


    @Override
    public void onRefresh() {
        startLoadData();
    }

    @Override
    protected void setViewListener() {
        categoryRG.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Any id that matches none of the five buttons falls back to this default.
            String categoryId = "00001";
            if (checkedId == R.id.remenRBtn) {
                categoryId = DataSource.getCategory("热门");
            } else if (checkedId == R.id.renshengRBtn) {
                categoryId = DataSource.getCategory("人生");
            } else if (checkedId == R.id.loveRBtn) {
                categoryId = DataSource.getCategory("爱情");
            } else if (checkedId == R.id.lizhiRBtn) {
                categoryId = DataSource.getCategory("励志");
            } else if (checkedId == R.id.englishRBtn) {
                categoryId = DataSource.getCategory("英文");
            }
            // The same request object is reused, so only the category changes here and
            // updateRequestParam overwrites the page with 1.
            sentenceListReq.setResourceCategoryId(categoryId);
            startLoadData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_poem;
    }

    @Override
    public String getFragmentName() {
        return "sentenceFragment";
    }

    public void OnResourceSentenceListResponseSuccess(List<ResourceSentence> list) {
        getLifecycleActivity().runOnUiThread(() -> {
            // A null list clears the adapter and stops the spinner without changing the load-more
            // state.
            if (list == null) {
                categorySwipeLayout.setRefreshing(false);
                adapter.setNewData(null);
                return;
            }
            // Only a first page stops the spinner, because only startLoadData starts it.
            if (currentPage == 1) {
                categorySwipeLayout.setRefreshing(false);
            }
            // Fewer than 10 items marks the end: a page of 7 calls loadMoreEnd, so no further page
            // is requested, while a page of 10 turns loading more back on and waits for the next
            // scroll.
            if (list.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
            // Items are appended; a reload clears the older ones first, so page 1 fills an empty
            // list.
            adapter.addData(list);
        });
    }

    /**
     * An error stops the spinner. A failed load-more gives its page back and ends that load, so the
     * next scroll asks for the same page again.
     */
    public void onResourceSentenceListResponseError() {
        getLifecycleActivity().runOnUiThread(() -> {
            if (CrazyCoreUtils.isNotEmpty(categorySwipeLayout)) {
                categorySwipeLayout.setRefreshing(false);
            }
            if (currentPage > 1) {
                currentPage--;
                adapter.loadMoreComplete();
            }
        });
    }
}
