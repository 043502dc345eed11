/*
 * A ListView that pages itself. It listens to its own scrolling, appends a loading row when the
 * last adapter item is reached, and calls the LoadMoreListener while that row is on screen. A
 * footer empty view stands in when the adapter is null or empty. After new data arrives the caller
 * should call refreshFooters, which drops the loading row and re-decides the empty footer.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talbetix.soulu.R;

import util.ScreenUtil2;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public boolean noMoreData;

    public int lastScrollPos = 0;

    public ListAdapter adapter;

    public LoadMoreListener loadMoreListener;

    public final View emptyView;

    public View loadingFooter;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent; the view gets layout params only when it is added as a footer.
        emptyView =
                LayoutInflater.from(context).inflate(R.layout.post_empty_view, null);
        setOnScrollListener(this);
        // No adapter is set yet, so the empty view becomes a footer right away.
        updateEmptyFooter();
    }

    @Override
    public final void addHeaderView(View view) {
        // Null headers are ignored instead of being passed to ListView.
        if (view != null) {
            super.addHeaderView(view);
        }
    }

    /**
     * Returns the footer empty view, not one registered through setEmptyView.
     */
    @Override
    public View getEmptyView() {
        return emptyView;
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (lastScrollPos != firstVisibleItem) {
            long currentTimeMillis = System.currentTimeMillis();
            lastScrollPos = firstVisibleItem;
        }
        // Requires five or more items, the last one visible, more data possible and no loading row
        // yet. For example, 12 items trigger at last visible position 11.
        if (getChildCount() > 0 && adapter.getCount() >= 5 &&
                getLastVisiblePosition() >= adapter.getCount() - 1 && !noMoreData && loadingFooter == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            loadingFooter = layoutInflater.inflate(R.layout.loading_item, this, false);
            loadingFooter.setDrawingCacheEnabled(false);
            addFooterView(loadingFooter);
        }
        // onLoadMore runs on each scroll callback while the loading row is laid out, not once per
        // page.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == R.id.loading_item) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                    return;
                }
                return;
            }
        }
    }

    public void setEmptyViewHint(String text) {
        emptyView.setPadding(0, ScreenUtil2.dpToPx(getContext(), 100), 0, 0);
        ImageView imgEmpty = emptyView.findViewById(R.id.post_empty_image);
        imgEmpty.setBackgroundResource(R.drawable.transparent);
        imgEmpty.setImageResource(R.drawable.small_man3);
        TextView textEmpty = emptyView.findViewById(R.id.post_empty_text);
        textEmpty.setText(text);
    }

    /**
     * Adding a footer before setAdapter lets ListView wrap the adapter for footers on older
     * platform versions; the row is removed right after.
     */
    public void setListAdapter(ListAdapter listAdapter) {
        adapter = listAdapter;
        if (loadingFooter == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            loadingFooter = layoutInflater.inflate(R.layout.loading_item, this, false);
            loadingFooter.setDrawingCacheEnabled(false);
            addFooterView(loadingFooter);
        }
        setAdapter(listAdapter);
        removeLoadingFooter(this);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Only stops new loading rows from being added; a row already shown stays until refreshFooters
     * runs.
     */
    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
    }

    public final void refreshFooters() {
        removeLoadingFooter(this);
        updateEmptyFooter();
    }

    public final void removeLoadingFooter(LoadMoreListView listview) {
        if (loadingFooter != null) {
            if (listview.getFooterViewsCount() > 0) {
                listview.removeFooterView(loadingFooter);
                loadingFooter = null;
            }
        }
    }

    public final void updateEmptyFooter() {
        // Removing first keeps a single empty view. When data is present, the loading row is
        // dropped instead.
        removeFooterView(emptyView);
        Adapter currentAdapter = adapter;
        if (currentAdapter == null || currentAdapter.isEmpty() ||
                adapter.getCount() == 0) {
            addFooterView(emptyView);
        } else {
            removeLoadingFooter(this);
        }
    }
}
