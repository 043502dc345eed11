/*
 * Wraps a ListView, inflated into a pull-to-refresh container, and manages three list footers: an
 * empty/error view, a loading row and a "no more data" row. setListAdapter installs the data.
 * onScroll adds the loading row near the end of the list and calls the LoadMoreListener once that
 * row is on screen. setNoMoreData settles the footers after a page arrives, and startRefresh puts
 * them back into the loading state before the parent refresh runs. Most footer adds are preceded
 * by a remove or a null check so that no footer is added twice.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talbetix.soulu.R;

import util.ScreenUtil2;

public class CustomRefreshableListView extends CPRefreshableView implements View.OnClickListener,
        AbsListView.OnScrollListener {

    public final ListView listView;
    public final EmptyView emptyView;
    public ListAdapter adapter;
    public final View noMoreView;
    public View loadingFooter;
    public boolean noMoreData;
    public LoadMoreListener loadMoreListener;
    public final View containerView;
    public int lastScrollPos = 0;
    public boolean canPullDown = true;

    public CustomRefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root and attach set returns the root, so containerView is
        // this view itself, now holding the layout's children.
        containerView = LayoutInflater.from(getContext()).inflate(R.layout.refreshable_listview_hf, this);
        emptyView = new EmptyView(context);
        emptyView.hideNetworkSetting();
        emptyView.setOnClickListener(this);
        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        emptyView.setPadding(0, ScreenUtil2.dpToPx(context, 20), 0, 0);
        listView = containerView.findViewById(R.id.original_list);
        setRefreshEnabled(true);
        emptyView.setClickable(true);
        listView.setOnScrollListener(this);
        noMoreView = LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, listView, false);
        // No adapter has been set during construction, so this attaches the empty view as the
        // first footer; setListAdapter removes it once there is data.
        if (adapter == null || adapter.isEmpty()) {
            if (listView.indexOfChild(emptyView) < 0) {
                listView.addFooterView(emptyView);
            }
            if (adapter != null) {
                // 无数据，移除没有更多数据信息
                listView.removeFooterView(noMoreView);
            }
        } else {
            listView.removeFooterView(emptyView);
            ListView list = listView;
            if (loadingFooter != null && list.getFooterViewsCount() > 0) {
                list.removeFooterView(loadingFooter);
                loadingFooter = null;
            }
        }
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public ListView getOriList() {
        return listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (lastScrollPos != firstVisibleItem) {
            System.currentTimeMillis();
            lastScrollPos = firstVisibleItem;
        }
        // Adds the loading row only for lists of at least five items, only while more data may
        // exist, and once the last adapter item is on screen. For example, with 20 items it
        // triggers when getLastVisiblePosition() reaches 19. An adapter must already be set.
        if (listView.getChildCount() > 0 && adapter.getCount() >= 5 && listView.getLastVisiblePosition() >= adapter.getCount() - 1 && !noMoreData) {
            addLoadingFooter(listView);
        }
        ViewGroup listViewGroup = listView;
        // The scan finds the loading row only while it is laid out on screen. onLoadMore is then
        // called on every scroll callback in which the row stays visible, not once per page.
        for (int i = 0; i < listViewGroup.getChildCount(); i++) {
            if (listViewGroup.getChildAt(i).getId() == R.id.loading_item) { // loading 项可见时触发加载更多
                LoadMoreListener listener = loadMoreListener;
                if (listener != null) {
                    listener.onLoadMore();
                    return;
                }
                return;
            }
        }
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    /**
     * Adding a footer before setAdapter makes ListView wrap the adapter for footers, which older
     * platform versions need before footers can be added later. The row is removed right after, so
     * none shows until the user scrolls to the end.
     */
    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        addLoadingFooter(listView);
        listView.setAdapter(adapter);
        ListView list = listView;
        if (loadingFooter != null && list.getFooterViewsCount() > 0) {
            list.removeFooterView(loadingFooter);
            loadingFooter = null;
        }
        if (adapter != null && !adapter.isEmpty()) {
            list.removeFooterView(emptyView);
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Replaces the listener set in the constructor, so taps on the empty view no longer call
     * startRefresh.
     */
    public void setNetErrorViewClickListener(View.OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }

    /**
     * Call after each page loads: it drops the loading row and re-decides the other two footers.
     * Expects a non-null adapter.
     */
    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (loadingFooter != null) {
            listView.removeFooterView(loadingFooter);
            loadingFooter = null;
        }
        listView.removeFooterView(emptyView);
        if (adapter.isEmpty()) {
            listView.addFooterView(emptyView);
        }
        // The no-more row shows only for lists longer than ten items: 11 items with noMore true
        // show it, 10 items do not. Removing first keeps a single copy at the end.
        if (adapter.getCount() > 10 && noMore) {
            listView.removeFooterView(noMoreView);
            listView.addFooterView(noMoreView);
        } else {
            listView.removeFooterView(noMoreView);
        }
    }

    @Override
    public final boolean isChildScrolled() {
        // With pull-down disabled, the list reports itself as scrolled whatever its position.
        if (!canPullDown) {
            return true;
        }
        // The list is at top when item 0 is first and its top sits on the list's top padding; an
        // empty list counts as at top.
        if (listView.getChildCount() > 0) {
            return listView.getChildAt(0).getTop() != listView.getListPaddingTop() || listView.getFirstVisiblePosition() != 0;
        }
        return false;
    }

    @Override
    public final void onClick(View v) {
        // A tap on the error view reloads, as in RefreshableListView; the first commit's class
        // named the interface but had no handler.
        if (v == emptyView) {
            startRefresh();
        }
    }

    @Override
    public final void startRefresh() {
        listView.removeFooterView(emptyView);
        addLoadingFooter(listView);
        listView.removeFooterView(noMoreView);
        super.startRefresh();
    }

    public final void addLoadingFooter(ListView list) {
        // The null check keeps a single loading row. Inflating against the list without attaching
        // gives the row the list's layout params.
        if (loadingFooter == null) {
            loadingFooter = LayoutInflater.from(getContext()).inflate(R.layout.loading_item, list, false);
            loadingFooter.setDrawingCacheEnabled(false);
            list.addFooterView(loadingFooter);
        }
    }
}
