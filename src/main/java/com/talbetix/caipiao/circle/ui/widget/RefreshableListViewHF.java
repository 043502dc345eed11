/*
 * Follows the same refresh and load-more pattern as RefreshableListView, but the empty text and
 * network error views are added to the ListView as footers instead of being shown in its place.
 * The list itself therefore stays visible, and any header stays above the empty view. When the
 * list is scrolled to its end, a single loading footer is added, and onLoadMore fires while that
 * footer is attached and the adapter has rows. The footer is always removed at once, with no "no
 * more" text and no delay.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import util.ScreenUtil2;
import com.talbetix.soulu.R;

public class RefreshableListViewHF extends CPRefreshableView implements View.OnClickListener, AbsListView.OnScrollListener {

    public final View contentView;
    public final EmptyView netErrorView;
    public final TextView emptyTextView;
    public boolean noMoreData;
    public ListAdapter adapter;
    public LoadMoreListener loadMoreListener;

    public final ListView listView;

    public int firstVisibleItem = 0;
    public View loadingFooter;

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public RefreshableListViewHF(Context context) {
        super(context);
        // The header is already built by initView from the super constructor; header state and
        // touch state are reset here as the attribute constructor does. MIN_VALUE marks no
        // previous touch position.
        headerState = 0;
        lastRawY = Integer.MIN_VALUE;
        setWillNotDraw(false);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.refreshable_listview_hf, this);
        // Both views are built in code with AbsListView.LayoutParams because they are added to the
        // list as footers.
        netErrorView = new EmptyView(context);
        netErrorView.hideNetworkSetting();
        netErrorView.setOnClickListener(this);
        emptyTextView = new TextView(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        netErrorView.setLayoutParams(params);
        emptyTextView.setLayoutParams(params);
        emptyTextView.setText(R.string.circle_empty_list);
        emptyTextView.setGravity(Gravity.CENTER);
        netErrorView.setGravity(Gravity.CENTER);
        emptyTextView.setPadding(0, ScreenUtil2.dpToPx(context, 80), 0, 0);
        netErrorView.setPadding(0,ScreenUtil2.dpToPx(context, 20),0,0);
        listView = (ListView) contentView.findViewById(R.id.original_list);
        setRefreshEnabled(true);
        // Clickable with no listener, so taps on the empty text are consumed and do nothing.
        emptyTextView.setClickable(true);
        netErrorView.setClickable(true);
        listView.setOnScrollListener(this);
        // With no adapter yet, this adds emptyTextView as a footer.
        updateEmptyState(false);
    }

    public ListView getOriList() {
        return listView;
    }

    @Override
    public final void onClick(View v) {
        // A tap on the network error view reloads, as in RefreshableListView.
        if (v == netErrorView) {
            startRefresh();
        }
    }

    @Override
    public final void startRefresh() {
        super.startRefresh();
        removeEmptyViews();
    }

    public void setEmptyHint(String hint) {
        emptyTextView.setText(hint);
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        addLoadingFooter(listView);
        listView.setAdapter(adapter); //set footer first
        // The footer is dropped straight after setAdapter, so none shows until a scroll adds one,
        // and loadingFooter is null again.
        if (loadingFooter != null && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadingFooter);
            loadingFooter = null;
        }
    }

    public void setNetErrorViewClickListener(OnClickListener l) {
        netErrorView.setOnClickListener(l);
    }

    /**
     * set true if no more data
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public final boolean isChildScrolled() {
        if (listView.getChildCount() > 0) {
            return !(listView.getChildAt(0).getTop() == listView.getListPaddingTop() && listView.getFirstVisiblePosition() == 0);
        } else {
            return false;
        }
    }

    /**
     * add loading footer
     */
    public final void addLoadingFooter(ListView listView) {
        if (null == loadingFooter) {
            loadingFooter = LayoutInflater.from(getContext()).inflate(R.layout.loading_item, listView, false);
            loadingFooter.setDrawingCacheEnabled(false);
            listView.addFooterView(loadingFooter);
        }
    }

    public final void removeEmptyViews() {
        // removeFooterView returns false for a view that is not a footer, so this can run whether
        // or not either view is attached.
        listView.removeFooterView(netErrorView);
        listView.removeFooterView(emptyTextView);
    }

    public final void updateEmptyState(boolean isLoadFailed) {
        // Clears both empty footers first, then adds at most one, and only for a null or empty
        // adapter: the error view when the load failed, otherwise the empty text.
        removeEmptyViews();
        if (null == adapter || adapter.isEmpty()) {
            if (isLoadFailed) {
                listView.addFooterView(netErrorView);
            } else {
                if (emptyTextView.getVisibility() == View.VISIBLE) listView.removeFooterView(emptyTextView);
                listView.addFooterView(emptyTextView);
            }
        }
        // The loading footer is dropped in every case, whether the list is empty or not.
        if (loadingFooter != null && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadingFooter);
            loadingFooter = null;
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.firstVisibleItem != firstVisibleItem) {
            System.currentTimeMillis();
            this.firstVisibleItem = firstVisibleItem;
        }
        if (listView.getChildCount() > 0) {
            // Only lists of at least five rows get the footer: with 5 rows, a last visible
            // position of 4 meets 4 and the footer is added, while a 4-row list never gets one.
            if (adapter.getCount() >= 5 && listView.getLastVisiblePosition() >= adapter.getCount() - 1 && !noMoreData) {
                addLoadingFooter(listView);
            }
        }

        // With no footerReady gate, onLoadMore fires on every scroll callback while the footer row
        // is attached and the adapter has rows.
        ViewGroup myl = listView;
        for (int i = 0; i < myl.getChildCount(); i++) {
            if (myl.getChildAt(i).getId() == R.id.loading_item) {
                if (null != loadMoreListener && adapter.getCount() > 0) {
                    loadMoreListener.onLoadMore();
                }
                break;
            }
        }
    }


    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }


}
