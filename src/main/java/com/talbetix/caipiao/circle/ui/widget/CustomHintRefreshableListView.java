/*
 * A pull-to-refresh ListView built on CPRefreshableView that inflates its list layout into itself.
 * It decides whether a pull may start from the list's top position. A loading footer is added when
 * the list reaches its last item, and onLoadMore is called while that footer row is on screen.
 * updateFooterViews ends a refresh and swaps in a network-error or empty footer when the adapter
 * has no data. onScroll and updateFooterViews read listAdapter, which setListAdapter provides.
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

public class CustomHintRefreshableListView extends CPRefreshableView implements View.OnClickListener,
        AbsListView.OnScrollListener {
    public final View contentView;
    public final ListView originalList;
    public LoadMoreListener loadMoreListener;
    public boolean noMoreData;
    public ListAdapter listAdapter;
    public View footerLoadingView;
    public View netErrorView;
    public View emptyView;
    public boolean canPullDown = true;
    /**
     * Despite its name, this holds the last first-visible item index and is updated only when that
     * index changes.
     */
    public int lastScrollState = 0;

    public CustomHintRefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshEnabled(true);
        // Inflating with this as the root attaches the layout to this view, so contentView is this
        // view itself.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.refreshable_listview_hf, this);
        originalList = contentView.findViewById(R.id.original_list);
        originalList.setOnScrollListener(this);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public View getNetErrorView() {
        return netErrorView;
    }

    public ListView getOriList() {
        return originalList;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (lastScrollState != firstVisibleItem) {
            System.currentTimeMillis();
            lastScrollState = firstVisibleItem;
        }
        // 底部自动加载更多
        if (originalList.getChildCount() > 0
                && listAdapter.getCount() >= 5
                && originalList.getLastVisiblePosition() >= listAdapter.getCount() - 1
                && !noMoreData
                && footerLoadingView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            footerLoadingView = inflater.inflate(R.layout.loading_item,
                    originalList, false);
            footerLoadingView.setDrawingCacheEnabled(false);
            originalList.addFooterView(footerLoadingView);
        }
        final ViewGroup listLayout = originalList;
        // The visible children are scanned for the loading row, so onLoadMore runs on every scroll
        // callback while that footer is on screen.
        for (int i = 0, size = listLayout.getChildCount(); i < size; i++) {
            View item = listLayout.getChildAt(i);
            if (item.getId() != R.id.loading_item)
                continue;
            // With no listener or an empty adapter, the method returns before calling onLoadMore.
            if (loadMoreListener == null || listAdapter.getCount() <= 0)
                return;
            loadMoreListener.onLoadMore();
            break;
        }
    }

    public void setCanPullDown(boolean b) {
        canPullDown = b;
    }

    public void setEmptyView(View view) {
        emptyView = view;
    }

    public void setListAdapter(ListAdapter adapter) {
        this.listAdapter = adapter;
        // A footer is added before setAdapter so ListView wraps the adapter with header and footer
        // support. The footer is removed right after, which leaves the list without it and
        // footerLoadingView null again.
        if (footerLoadingView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            footerLoadingView = inflater.inflate(R.layout.loading_item,
                    originalList, false);
            footerLoadingView.setDrawingCacheEnabled(false);
            originalList.addFooterView(footerLoadingView);
        }
        originalList.setAdapter(adapter);
        if (footerLoadingView != null && originalList.getFooterViewsCount() > 0) {
            originalList.removeFooterView(footerLoadingView);
            footerLoadingView = null;
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setNetErrorView(View view) {
        netErrorView = view;
    }

    public void setNetErrorViewClickListener(View.OnClickListener listener) {
        netErrorView.setOnClickListener(listener);
    }

    public void setNoMoreData(boolean b) {
        noMoreData = b;
    }

    @Override
    public final boolean isChildScrolled() {
        // Reporting the list as scrolled makes the parent never claim a downward drag, so pulling
        // down stays disabled.
        if (!canPullDown)
            return true;
        if (originalList.getChildCount() > 0)
            return originalList.getChildAt(0).getTop() != originalList
                    .getListPaddingTop()
                    || originalList.getFirstVisiblePosition() != 0;
        return false;
    }

    @Override
    public final void startRefresh() {
        super.startRefresh();
        originalList.removeFooterView(netErrorView); // 刷新时删除网络错误和列表为空的view
        originalList.removeFooterView(emptyView);
    }

    /**
     * The network-error and empty footers are removed first, then at most one is re-added, and
     * only when the adapter is null or empty. A non-empty result shows neither. netError chooses
     * the error footer over the empty one.
     */
    public final void updateFooterViews(boolean netError) {
        finishRefresh();
        originalList.removeFooterView(netErrorView);
        originalList.removeFooterView(emptyView);
        // 当列表为空时，显示网络错误或空页面
        if (listAdapter == null || listAdapter.isEmpty()) {
            if (netError) {
                originalList.addFooterView(netErrorView);
            } else {
                if (emptyView.getVisibility() == View.VISIBLE)
                    originalList.removeFooterView(emptyView);
                originalList.addFooterView(emptyView);
            }
        }
        // Dropping the loading footer lets onScroll add a fresh one the next time the list reaches
        // its end.
        if (footerLoadingView != null && originalList.getFooterViewsCount() > 0) {
            originalList.removeFooterView(footerLoadingView);
            footerLoadingView = null;
        }
    }

}
