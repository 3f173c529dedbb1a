/*
 * Maps a list to RecyclerView rows that all use one layout. When an empty view is set and the list
 * is empty, it shows that view as the single row instead. showsEmptyView drives the count, the
 * view type and the binding together, so these three always agree. Load-more is a pair of flags:
 * the scroll listener sets loading and fires once, and only loadMoreComplete or loadMoreEnd clears
 * it again.
 */
package com.dralemex.top.crazy.core.mvp.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView 通用适配器：一个条目布局，子类在 convert 中绑定数据。
 * 加载更多：列表滚动到最后一条、加载更多已开启且不在加载中时回调 {@link OnLoadMoreListener}，
 * 之后由 loadMoreComplete()（本页完成）或 loadMoreEnd()（没有更多）结束本次加载。
 * 设置了空视图时，没有数据的列表显示它作为唯一的条目。
 */
public abstract class AbsCrazyBaseAdapter<T, VH extends CrazyBaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * -1 cannot collide with 0, the view type used for the item layout.
     */
    private static final int EMPTY_VIEW = -1;
    private final int layoutResId;
    private List<T> data;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = false;
    private boolean loading = false;
    private View emptyView;

    public AbsCrazyBaseAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so size and isEmpty never need a null check; a
        // non-null list is used as given, not copied.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(VH helper, T item);

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return (VH) new CrazyBaseViewHolder(emptyView);
        }
        // attachToRoot is false because RecyclerView attaches the rows itself.
        return (VH) new CrazyBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The empty-view row has no item behind it, so convert is called only for real data.
        if (!showsEmptyView()) {
            convert(holder, data.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    private boolean showsEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    /**
     * 设置数据为空时显示的视图
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        // This is checked before adding. If the empty view was the single row, an inserted range
        // would not match the old count of 1, so a full refresh is done instead. For example,
        // adding 3 items to an empty list with an empty view takes the count from 1 to 3 through
        // notifyDataSetChanged, while adding 3 to a list of 5 calls notifyItemRangeInserted(5, 3).
        // addAll needs the held list to be modifiable.
        boolean replacesEmptyView = showsEmptyView();
        int start = data.size();
        data.addAll(newData);
        if (replacesEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    /**
     * 设置加载更多监听并开启加载更多
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        this.onLoadMoreListener = listener;
        this.enableLoadMore = true;
        // Each call adds another scroll listener to the given RecyclerView, and all of them share
        // this adapter's flags.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Nothing fires while load-more is disabled, while a request is outstanding, or
                // while there is no data, so the empty-view row never triggers loading.
                if (!enableLoadMore || loading || data.isEmpty()) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                // Only a LinearLayoutManager or a subclass such as GridLayoutManager is checked.
                // With 20 items, the request fires once position 19 is the last visible one.
                if (layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == getItemCount() - 1) {
                    // loading is set before the callback, so scrolling during the request cannot
                    // fire it again.
                    loading = true;
                    onLoadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    /**
     * loading is left untouched, so a request that is still outstanding must still be finished
     * with loadMoreComplete or loadMoreEnd.
     */
    public void setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
    }

    /**
     * 本页加载完成，可以继续加载下一页
     */
    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * 没有更多数据，关闭加载更多
     */
    public void loadMoreEnd() {
        loading = false;
        enableLoadMore = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
