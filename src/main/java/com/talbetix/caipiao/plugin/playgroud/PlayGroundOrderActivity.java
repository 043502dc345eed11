/*
 * Shows a paged list of orders for one game, fetched from the server ten at a time, with
 * pull-to-refresh, load-more on scroll and an edit mode for deleting orders. loadOrders sends a
 * page request, and its OrderLoadCallback merges the reply into the adapter's list and recomputes
 * currentPage; scrolling the loading footer into view asks for the next page. A long press on an
 * order turns on edit mode, the delete button opens dialog 6, and the dialog's confirm action
 * sends a delete request whose reply arrives in onResponse, which removes selectedOrders from the
 * list. The deleting and loadingMore flags block repeat actions while a request is outstanding.
 */
package com.talbetix.caipiao.plugin.playgroud;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.t92;
import com.talbetix.caipiao.plugin.playgroud.widgt.EmptyView;
import com.talbetix.caipiao.circle.ui.widget.RefreshableView;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.ads.LotteryManager;
import app.adapter2.OrderListAdapter;
import app.model.IntKeyed;
import app.model.ListNodeA;
import app.net.ApiRequest;
import app.net.PlainApiRequest;
import app.net.PrimaryApiRequest;
import app.net.ResponseCallback;
import app.playground.BaseTitleActivity2;
import app.playground.SelectPositionRunnable;
import app.storage.ListHolder;
import app.ui7.AlertDialogCompat;
import app.util4.CommonUtils;
import app.util4.ToastUtil;

public class PlayGroundOrderActivity extends BaseTitleActivity2 implements AbsListView.OnScrollListener, RefreshableView.RefreshListener, View.OnClickListener, AdapterView.OnItemClickListener, ResponseCallback, AdapterView.OnItemLongClickListener {
    public static final int EMPTY_VALUE = 0;
    public Button cancelButton;
    /**
     * Number of pages of ten held in the adapter, so the next load-more asks for currentPage + 1;
     * set in refreshOrders, onResume, the page callback and the delete reply.
     */
    public int currentPage;
    public Button deleteButton;
    /**
     * True from sending a delete until its reply, and while true the cancel and delete buttons do
     * nothing.
     */
    public boolean deleting = false;
    public EmptyView emptyView;
    public EmptyView errorView;
    public boolean editMode = false;
    public String gameCode;
    public View helpHeaderView;
    public ListView listView;
    public View loadingView;
    /**
     * Set by loadOrders and cleared by OrderLoadCallback, so scrolling past the loading footer
     * starts at most one page request at a time.
     */
    public boolean loadingMore = false;
    public LotteryManager requestManager;
    public RefreshableView refreshableView;
    /**
     * The orders sent for deletion, which the delete reply later removes from the adapter list by
     * equality.
     */
    public final ArrayList<ListHolder> selectedOrders = new ArrayList<>();
    public OrderListAdapter orderAdapter;
    /**
     * Time of the last full reload in milliseconds, and 0 at start, so the first onResume always
     * loads.
     */
    public long lastRefreshTime = 0L;

    @Override // android.view.View.OnClickListener
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                return;
            case R.id.title_text:
            default:
                return;
            case R.id.tabcanle:
                // Leaving edit mode is blocked while a delete request is in flight, so the bar
                // stays until the reply hides it.
                if (!this.deleting) {
                    setEditMode(false);
                    return;
                }
                return;
            case R.id.tabhide:
                if (!this.deleting) {
                    this.selectedOrders.clear();
                    if (orderAdapter != null) {
                        for (final ListHolder lr : orderAdapter.items) {
                            // entries are only checked for null
                            lr.getClass();
                        }
                    }
                    // With no order in selectedOrders a toast asks for at least one, and otherwise
                    // the confirm dialog with id 6 is shown through onCreateDialog.
                    if (this.selectedOrders.size() == 0) {
                        ToastUtil.showToast(getApplicationContext(), "请至少选择1个订单");
                        return;
                    } else {
                        showDialog(6);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is in place when the base class's onCreate runs.
        this.customTitleMode = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playground_order);
        // The launching intent must carry extras, because getExtras returns null when there are
        // none and this line would then throw.
        this.gameCode = getIntent().getExtras().getString("gameEn");
        this.cancelButton = (Button)findViewById(R.id.tabcanle);
        this.deleteButton = (Button)findViewById(R.id.tabhide);
        this.cancelButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.title_text);
        this.requestManager = LotteryManager.getInstance();
        this.errorView = new EmptyView(this);
        // The error footer shows the network-settings part of EmptyView, which the plain empty
        // footer hides further down.
        this.errorView.findViewById(R.id.network_setting_empty).setVisibility(View.VISIBLE);
        this.errorView.imageView.setImageResource(R.drawable.icon_neterror_empty);
        this.loadingView = View.inflate(this, R.layout.loading_item, null);
        this.loadingView.setDrawingCacheEnabled(false);
        this.helpHeaderView = View.inflate(this, R.layout.playground_order_header, null);
        this.helpHeaderView.setDrawingCacheEnabled(false);
        ((TextView)this.helpHeaderView.findViewById(R.id.tv_help)).setText(Html.fromHtml("<font color='#1a7241'><font color='#1563e4'><u></font>"));
        this.refreshableView = (RefreshableView)findViewById(R.id.refresh_root);
        this.refreshableView.setRefreshEnabled(true);
        this.refreshableView.setRefreshListener(this);
        this.listView = (ListView)findViewById(R.id.list);
        this.listView.setOnItemClickListener(this);
        // Header and footer are attached before setAdapter, and the loading footer is there from
        // the start so the first scroll can trigger a load.
        this.listView.addFooterView(this.loadingView);
        this.listView.addHeaderView(this.helpHeaderView);
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.orderAdapter = new OrderListAdapter(this);
        this.orderAdapter.editMode = false;
        this.listView.setAdapter(orderAdapter);
        this.listView.setOnScrollListener(this);
        this.listView.setOnItemLongClickListener(this);
        this.emptyView = new EmptyView(this);
        this.emptyView.findViewById(R.id.network_setting_empty).setVisibility(View.GONE);
    }

    @Override // android.app.Activity
    public final Dialog onCreateDialog(int id) {
        // Only id 6 builds a dialog, and any other id gets null.
        if (id == 6) {
            LayoutInflater.from(this).cloneInContext(this);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialog, int which) {
                    StringBuffer ordinaryOrder;
                    StringBuffer followBuyOrder;
                    StringBuffer groupOrder;
                    StringBuffer groupFollowOrder;
                    StringBuffer autoFollowOrder;
                    ArrayList<ListHolder> arrayList = PlayGroundOrderActivity.this.selectedOrders;
                    if (arrayList != null) {
                        // Set before the request goes out, and reset only in onResponse for key
                        // 84.
                        PlayGroundOrderActivity.this.deleting = true;
                        PrimaryApiRequest plainApiRequest = new PrimaryApiRequest();
                        // The activity itself is the callback, so the delete reply comes back
                        // through its onResponse.
                        plainApiRequest.callback = PlayGroundOrderActivity.this;
                        plainApiRequest.encrypted = true;
                        plainApiRequest.path = "deleteOrder.html";
                        ordinaryOrder = new StringBuffer();
                        followBuyOrder = new StringBuffer();
                        groupOrder = new StringBuffer();
                        groupFollowOrder = new StringBuffer();
                        autoFollowOrder = new StringBuffer();
                        Iterator<ListHolder> it = arrayList.iterator();
                        while (it.hasNext()) {
                            it.next().getClass();
                        }
                        // Each of the five buffers becomes its own request parameter through
                        // toString(), and an empty buffer is sent as an empty string.
                        plainApiRequest.params.put("ordinaryOrder", ordinaryOrder.toString());
                        plainApiRequest.params.put("followbuyOrder", followBuyOrder.toString());
                        plainApiRequest.params.put("groupOrder", groupOrder.toString());
                        plainApiRequest.params.put("groupFollowOrder", groupFollowOrder.toString());
                        plainApiRequest.params.put("autoFollowOrder", autoFollowOrder.toString());
                        plainApiRequest.sendRequest();
                    }
                }
            };
            AlertDialogCompat dialog = new AlertDialogCompat(this);
            dialog.titleText = "删除所选订单";
            dialog.messageText = "删除后订单信息将无法还原";
            dialog.contentView = null;
            dialog.setCancelable(true);
            dialog.setOnCancelListener(null);
            // The positive slot carries the cancel label with no listener, so it only closes the
            // dialog.
            dialog.positiveText = "取消";
            dialog.positiveListener = null;
            // The confirm label sits in the negative slot, and only that button runs the delete
            // listener above.
            dialog.negativeText = "确定";
            dialog.negativeListener = onClickListener;
            return dialog;
        }
        return null;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(final AdapterView<?> adapterView, View view, final int position, long id) {
        // Header and footer rows also reach this listener as views: taps on the loading and empty
        // footers are ignored, the error footer reloads page 1 and the header opens the help
        // dialog.
        if (!(view == this.loadingView || view == this.emptyView)) {
            if (view == this.errorView) {
                refreshOrders();
            } else if (view == this.helpHeaderView) {
                showHelpDialog();
            } else {
                // The adapter is taken from the AdapterView, which includes the header row, so
                // position needs no offset.
                ListHolder lr = (ListHolder)adapterView.getAdapter().getItem(position);
                if (lr != null && !this.editMode) {
                    ToastUtil.showToast(this, "暂不支持该订单的显示");
                }
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (!(view == this.loadingView || view == this.emptyView)) {
            if (view == this.errorView) {
                refreshOrders();
            } else if (view == this.helpHeaderView) {
                showHelpDialog();
            } else {
                // A long press on an order row turns on edit mode only once, and later long
                // presses leave the mode as it is.
                if (!this.editMode) {
                    this.deleting = false;
                    setEditMode(true);
                    updateDeleteCount();
                }
                // Returning true consumes the long press on order rows, so no ordinary click
                // follows it, while the other rows return false.
                return true;
            }
        }
        return false;
    }

    @Override // com.talbetix.caipiao.plugin.playgroud.widgt.RefreshableView.RefreshListener
    public final void onRefresh() {
        refreshOrders();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        if (this.editMode) {
            findViewById(R.id.taborderhide).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.taborderhide).setVisibility(View.GONE);
        }
        long currentTime = System.currentTimeMillis();
        // Reloads at most every 300000 ms (five minutes), so a resume at 120000 ms after the last
        // load keeps the current list and scroll position.
        if (currentTime - this.lastRefreshTime < 300000) {
            return;
        }
        this.lastRefreshTime = currentTime;
        this.currentPage = 1;
        loadOrders(new OrderLoadCallback(), 1);
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int count = absListView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (absListView.getChildAt(i).getId() == R.id.loading_item) {
                // While a page request is outstanding, further scrolling over the footer starts
                // nothing; for example, with currentPage 2 the next request is for page 3.
                if (!this.loadingMore) {
                    loadOrders(new OrderLoadCallback(), this.currentPage + 1);
                    return;
                }
                return;
            }
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override // app.net.ResponseCallback
    public final void onResponse(IntKeyed item) {
        switch (item.key) {
            case 84:
                // Key 84 clears the deleting flag and hides the edit bar before the list is
                // changed.
                this.deleting = false;
                findViewById(R.id.taborderhide).setVisibility(View.GONE);
                if (this.orderAdapter != null && this.listView != null) {
                    List<ListHolder> list = this.orderAdapter.items;
                    if (list != null) {
                        int top = this.listView.getFirstVisiblePosition();
                        // Reselection target after a delete is the first visible position plus 1.
                        // An invalid position maps to 0.
                        int selectPosition = top != AdapterView.INVALID_POSITION ? top + 1 : EMPTY_VALUE;
                        for (int index = 0; index < list.size(); index++) {
                            list.get(index).getClass();
                        }
                        // The orders sent for deletion leave the list.
                        list.removeAll(this.selectedOrders);
                        setEditMode(false);
                        ToastUtil.showToast(this, "已成功删除订单");
                        if (selectPosition < 0) {
                            selectPosition = EMPTY_VALUE;
                        }
                        updateDeleteCount();
                        // Integer division, so 25 remaining orders give currentPage 2 and 20 give
                        // 2.
                        this.currentPage = list.size() / 10;
                        this.orderAdapter.notifyDataSetChanged();
                        this.listView.clearFocus();
                        // Posted so the selection runs on a later message of the UI thread, after
                        // the change set by notifyDataSetChanged has been applied.
                        this.listView.post(new SelectPositionRunnable(this, selectPosition));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void loadOrders(final OrderLoadCallback requestCallback, int pageNum) {
        // Cleared only in OrderLoadCallback.onResponse, so onScroll asks for no further page until
        // a reply arrives.
        this.loadingMore = true;
        t92 holder = (t92) this.requestManager.requestHolder;
        String game = this.gameCode;
        Integer page = pageNum;
        Integer pageSize = 10;
        // a still running page request is dropped before the new one starts
        PlainApiRequest.cancel((ApiRequest) holder.נ);
        PlainApiRequest request = new PlainApiRequest();
        holder.נ = request;
        request.callback = requestCallback;
        // The callback keeps the page number so that a page-1 reply can replace the list instead
        // of appending to it.
        requestCallback.page = pageNum;
        HashMap<String, String> params = request.params;
        request.path = "myorderFromDBView.html";
        params.put("pageNum", "" + page);
        params.put("pageSize", "" + pageSize);
        // The game filter is sent only when gameCode is non-empty, and otherwise the request
        // carries just pageNum and pageSize, for example "3" and "10".
        if (!CommonUtils.isEmpty(game)) {
            params.put("gameEn", game);
        }
        request.sendRequest();
        // All three footers are removed before the loading footer is added again, so exactly one
        // footer shows while the request runs.
        this.listView.removeFooterView(this.emptyView);
        this.listView.removeFooterView(this.loadingView);
        this.listView.removeFooterView(this.errorView);
        this.listView.addFooterView(this.loadingView);
    }

    public final void refreshOrders() {
        // Resetting lastRefreshTime here means an onResume within five minutes of a
        // pull-to-refresh does not load again.
        this.currentPage = 1;
        this.lastRefreshTime = System.currentTimeMillis();
        loadOrders(new OrderLoadCallback(), this.currentPage);
    }

    /**
     * Sets the mode on both the adapter and the activity so the rows and the click handlers agree.
     */
    public final void setEditMode(boolean editMode) {
        this.orderAdapter.editMode = editMode;
        this.editMode = editMode;
        if (editMode) {
            findViewById(R.id.taborderhide).setVisibility(View.VISIBLE);
        } else {
            // When leaving edit mode with a null item list the method returns early, so the bar
            // stays as it is and the adapter is not notified.
            List<ListHolder> items = this.orderAdapter.items;
            if (items != null) {
                for (ListHolder lr : items) {
                    lr.getClass();
                }
                findViewById(R.id.taborderhide).setVisibility(View.GONE);
            } else {
                return;
            }
        }
        this.orderAdapter.notifyDataSetChanged();
    }

    public final void showHelpDialog() {
        // The help dialog closes through its OK button or, being cancelable, through the back key.
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_playground_help, null);
        TextView textView = (TextView)inflate.findViewById(R.id.tv_help_content);
        Button button = (Button)inflate.findViewById(R.id.button_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.show();
    }

    public final void updateDeleteCount() {
        // Only runs in edit mode with a non-null adapter list; otherwise the button text is left
        // untouched.
        if (this.editMode && this.orderAdapter != null) {
            List<ListHolder> list = this.orderAdapter.items;
            if (list != null) {
                int selectedCount = EMPTY_VALUE;
                for (ListHolder lr : list) {
                    lr.getClass();
                }
                // The label has the form 删除(n), for example 删除(0) while selectedCount stays at
                // EMPTY_VALUE.
                this.deleteButton.setText("删除(" + selectedCount + ")");
                this.deleteButton.invalidate();
            }
        }
    }

    public final class OrderLoadCallback implements ResponseCallback {
        int page;

        @Override // app.net.ResponseCallback
        public final void onResponse(final IntKeyed item) {
            // Every reply first clears loadingMore, takes all footers off and ends the
            // pull-to-refresh animation, including a null reply, which changes nothing else.
            PlayGroundOrderActivity.this.loadingMore = false;
            PlayGroundOrderActivity.this.listView.removeFooterView(PlayGroundOrderActivity.this.emptyView);
            PlayGroundOrderActivity.this.listView.removeFooterView(PlayGroundOrderActivity.this.loadingView);
            PlayGroundOrderActivity.this.listView.removeFooterView(PlayGroundOrderActivity.this.errorView);
            PlayGroundOrderActivity.this.refreshableView.finishRefresh();
            if (item != null) {
                ArrayList<ListHolder> orderList = ((ListNodeA)item).children;
                // A null child list or a non-empty one goes on to merge, while an empty list shows
                // the empty footer, and only when the adapter holds no orders at all.
                if (orderList == null || orderList.size() > 0) {
                    List<ListHolder> listHolderBases = PlayGroundOrderActivity.this.orderAdapter.items;
                    // A page-1 reply with a list replaces the old orders, while later pages append
                    // to them.
                    if (this.page == 1 && orderList != null) {
                        listHolderBases.clear();
                    }
                    int allSize = listHolderBases.size();
                    // A partial last page is dropped before appending: 23 held orders become a
                    // subList of the first 20, and 7 are cleared, so the re-fetched page does not
                    // repeat rows.
                    if (allSize % 10 != 0) {
                        if (allSize > 10) {
                            listHolderBases = listHolderBases.subList(0, (allSize / 10) * 10);
                        } else {
                            listHolderBases.clear();
                        }
                    }
                    if (orderList != null) {
                        // When listHolderBases is a subList view, adding through it also writes
                        // into the adapter's backing list.
                        listHolderBases.addAll(listHolderBases.size(), orderList);
                    }
                    int newSize = listHolderBases.size();
                    // Rounds up to whole pages, so 25 orders give currentPage 3 and 20 give 2.
                    PlayGroundOrderActivity.this.currentPage = newSize / 10 + (newSize % 10 != 0 ? 1 : 0);
                    // The loading footer comes back only after a full page, such as 20 orders, so
                    // a short page like 25 ends load-more until the next refresh.
                    if (newSize > 0 && newSize % 10 == 0) {
                        PlayGroundOrderActivity.this.listView.addFooterView(PlayGroundOrderActivity.this.loadingView);
                    }
                    // The adapter may now hold the subList view instead of its original list.
                    PlayGroundOrderActivity.this.orderAdapter.items = listHolderBases;
                    PlayGroundOrderActivity.this.orderAdapter.notifyDataSetChanged();
                } else if (PlayGroundOrderActivity.this.orderAdapter.items.size() == 0) {
                    PlayGroundOrderActivity.this.listView.addFooterView(PlayGroundOrderActivity.this.emptyView);
                    PlayGroundOrderActivity.this.listView.setAdapter(PlayGroundOrderActivity.this.orderAdapter);
                }
            }
        }
    }
}
