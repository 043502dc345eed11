/*
 * Wraps an inflated ListView with three empty-state views: plain text, a network error and a login
 * hint. Either the list or one of those views is shown, depending on whether the adapter is empty
 * and on the failure and login flags. When the user scrolls to the last row, a single loading
 * footer is added, and onLoadMore fires while that footer is on screen. The footer is removed when
 * loading ends, either at once or after showing a "no more" text for three seconds; footerReady
 * blocks load-more calls during that delay. onScroll also updates reading state in the
 * PostDetailActivity given as scrollCallback.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity;
import com.talbetix.soulu.R;

public class RefreshableListView extends CPRefreshableView implements View.OnClickListener, AbsListView.OnScrollListener {

    /**
     * Because inflate is given this as root, it returns this view itself, and the findViewById
     * calls below search the inflated children.
     */
    public final View contentView;
    public final EmptyView netErrorView;
    public final TextView emptyTextView;
    public boolean noMoreData;
    public ListAdapter adapter;
    public LoadMoreListener loadMoreListener;
    public final View emptyLoginView;
    public final ListView listView;
    /**
     * False while the "no more" footer is on show before its delayed removal; onScroll makes no
     * load-more call until it is true again.
     */
    public boolean footerReady = true;
    public int firstVisibleItem = 0;
    /**
     * The single loading footer, or null when none is attached; addLoadingFooter checks for null
     * so it never adds a second one.
     */
    public View loadingFooter;
    public ScrollCallback scrollCallback;
    /**
     * True only while the empty hint equals the login string; updateEmptyState then shows
     * emptyLoginView instead of emptyTextView.
     */
    public boolean loginHintShown = false;


    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.refreshable_listview, this);
        netErrorView = contentView.findViewById(R.id.neterror_view);
        netErrorView.hideNetworkSetting();
        netErrorView.setOnClickListener(this);
        emptyTextView = contentView.findViewById(R.id.empty_text);
        emptyLoginView = contentView.findViewById(R.id.empty_login_view);
        ((ImageView) emptyLoginView.findViewById(R.id.post_empty_image)).setBackgroundResource(R.drawable.transparent);
        ((ImageView) emptyLoginView.findViewById(R.id.post_empty_image)).setImageResource(R.drawable.small_man1);
        ((TextView) emptyLoginView.findViewById(R.id.post_empty_text)).setText(getContext().getString(R.string.circle_board_login_tv));
        listView = contentView.findViewById(R.id.original_list);
        setRefreshEnabled(true);
        emptyTextView.setClickable(true);
        emptyTextView.setOnClickListener(this);
        netErrorView.setClickable(true);

        listView.setOnScrollListener(this);
        // With no adapter yet, this hides the list and shows emptyTextView, since loginHintShown
        // starts false.
        updateEmptyState(false);
    }

    public ListView getOriList() {
        return listView;
    }

    /** Adds a header above the list's rows. */
    public void addListHeaderView(View header) {
        listView.addHeaderView(header);
    }

    /** Ends a pull-to-refresh and the loading footer without showing the "no more" text. */
    public void stopLoading() {
        finishRefresh();
        removeLoadingFooter(listView, false);
    }

    @Override
    public final void startRefresh() {
        super.startRefresh();
        // Hides every empty view but leaves the list's visibility as it is.
        hideEmptyViews();
    }

    public void setEmptyHint(String hint) {

        emptyTextView.setText(hint);
        if (getContext().getString(R.string.circle_login_html).equals(hint)) {
            loginHintShown = true;
        } else {
            loginHintShown = false;
        }
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        addLoadingFooter(listView);
        // Adding a footer before setAdapter makes the ListView wrap the adapter so it supports
        // footers, and later addLoadingFooter calls depend on that; the footer is then dropped so
        // none shows until a scroll adds one.
        listView.setAdapter(adapter); //set footer first
        removeLoadingFooter(listView, false);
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
        // The list counts as not scrolled only when position 0 is first and its top sits on the
        // list's top padding; an empty list also counts as not scrolled.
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
            View progress = loadingFooter.findViewById(R.id.progress);
            TextView loading = loadingFooter.findViewById(R.id.loading);
            loading.setText(getContext().getString(R.string.circle_loading));
            progress.setVisibility(View.VISIBLE);
            loadingFooter.setDrawingCacheEnabled(false);
            listView.addFooterView(loadingFooter);
        }
    }

    /**
     * Both branches show the list and hide the empty views; only a non-empty adapter also drops
     * the loading footer, showing the "no more" text first when showNullReminder is true.
     */
    public final void refreshList(boolean showNullReminder) {
        finishRefresh();
        if (null != adapter && !adapter.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            hideEmptyViews();
            removeLoadingFooter(listView, showNullReminder);
        } else {
            listView.setVisibility(View.VISIBLE);
            hideEmptyViews();
        }
    }

    public final void hideEmptyViews() {
        emptyTextView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
        emptyLoginView.setVisibility(View.GONE);
    }

    public final void removeLoadingFooter(ListView listView, boolean showNullReminder) {
        // Does nothing unless this view's footer exists and the list has at least one footer.
        if (null != loadingFooter && listView.getFooterViewsCount() > 0) {
            if (showNullReminder) {
                // show the "no more" text for a while before removing the footer
                footerReady = false;
                loadingFooter.findViewById(R.id.progress).setVisibility(View.GONE);
                ((TextView) loadingFooter.findViewById(R.id.loading)).setText(getContext().getString(R.string.moment_toast8));
                // During the 3000 ms delay loadingFooter stays set, so addLoadingFooter cannot add
                // another footer, and footerReady keeps onScroll from calling onLoadMore.
                this.postDelayed(new Runnable() {
                    public void run() {
                        listView.removeFooterView(loadingFooter);
                        loadingFooter = null;
                        footerReady = true;
                    }
                }, 3000);
            } else {
                listView.removeFooterView(loadingFooter);
                loadingFooter = null;
                footerReady = true;
            }
        }
    }

    public final void updateEmptyState(boolean isLoadFailed) {

        // For a null or empty adapter the list is hidden and one view is shown, chosen in this
        // order: the network error when the load failed, then the login hint, then the empty text.
        if (adapter == null || adapter.isEmpty()) {
            listView.setVisibility(View.GONE);
            if (isLoadFailed) {
                netErrorView.setVisibility(View.VISIBLE);
            } else if (loginHintShown) {
                emptyLoginView.setVisibility(View.VISIBLE);
            } else
                emptyTextView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);

            hideEmptyViews();
            removeLoadingFooter(listView, false);
        }
    }

    @Override
    public final void onClick(View v) {

        // Only the network error view's id starts a refresh; taps on emptyTextView also reach here
        // but do nothing.
        if (v.getId() == R.id.neterror_view) {
            startRefresh();
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.firstVisibleItem != firstVisibleItem) {
            System.currentTimeMillis();
            this.firstVisibleItem = firstVisibleItem;
        }

        if (listView.getChildCount() > 0) {
            boolean allow = false;
            if (scrollCallback != null) {
                // scrollCallback must be a PostDetailActivity or this cast throws; while the host
                // has items, its lastVisiblePosition keeps the largest firstVisibleItem seen, and
                // it resets to 0 when there are none.
                PostDetailActivity host = (PostDetailActivity) scrollCallback;
                if (host.adapter.items.size() > 0) {
                    if (firstVisibleItem > host.lastVisiblePosition) host.lastVisiblePosition = firstVisibleItem;
                } else {
                    host.lastVisiblePosition = 0;
                }
                // allow lets lists shorter than five rows add the footer, when the host has items
                // and a positive readCommentId.
                allow = (host.readCommentId > 0 && host.adapter.items.size() > 0);
            }
            // The footer is added once the last visible position reaches the last adapter row:
            // with 10 rows, a last visible position of 9 meets 9. List positions count header
            // rows, but adapter.getCount does not.
            if ((adapter.getCount() >= 5 || allow) && listView.getLastVisiblePosition() >= adapter.getCount() - 1 && !noMoreData) {
                addLoadingFooter(listView);
            }
        }
        if (!footerReady) return;

        // ListView holds only its on-screen rows as children, so finding the footer's id means it
        // is visible; onLoadMore fires on every scroll callback while it stays visible, so the
        // listener must tolerate repeated calls.
        if (listView.getChildCount() > 0) {
            ViewGroup myl = listView;
            for (int i = 0; i < myl.getChildCount(); i++) {
                if (myl.getChildAt(i).getId() == R.id.loading_item) {
                    if (null != loadMoreListener)
                        loadMoreListener.onLoadMore();
                    break;
                }
            }
        }
    }


    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Stores the host that onScroll reads; the ListView's own scroll listener stays this view.
     */
    public void setOnScrollListener(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    public interface ScrollCallback {

    }


}
