/*
 * Lists, page by page, the users that a given circle user follows. Subclasses change only the
 * empty hint and the request, as MyFansActivity swaps in the followers call. load builds the
 * parameters for either a first page (last is null) or the page after the last shown row. Success
 * and failure both end in onList, which replaces, appends to or closes the list.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.os.Bundle;

import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.Following;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.MyFollowerJson;
import com.talbetix.caipiao.circle.model.json.MyFollowingJson;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.caipiao.circle.ui.widget.RefreshListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshableListViewHF;
import com.talbetix.soulu.R;

import java.util.HashMap;
import java.util.List;

import app.circle.recommend.FollowConfirmClickListener;
import app.circle.recommend.FollowingAdapter;
import app.circle.recommend.FollowingItemClickListener;
import app.circle.recommend.UnfollowClickListener;
import app.network2.ApiProvider;
import app.redpoint.IMCallback;
import app.util.SdkCallbackAdapter;
import app.util.ToastHelper;
import circle.api.CircleApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The users a circle user follows ("user_id"), opened from that user's circle page; a row opens
 * that user's circle. Pull down reloads, the end of the list loads the next page.
 */
public class MyFollowedActivity extends BaseActivity implements RefreshListener {
    public RefreshableListViewHF listView;
    public FollowingAdapter adapter;
    public int userId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        listView = new RefreshableListViewHF(this);
        setContentView(listView);
        // The user whose list is shown, or -1 when the extra is missing; it is sent as USER_ID.
        userId = getIntent().getIntExtra("user_id", -1);
        FollowingAdapter followingAdapter = new FollowingAdapter(this);
        // The adapter gets the signed-in user's info and three listeners, each bound to the
        // adapter. Its loading dialog can be dismissed by touching outside it.
        followingAdapter.currentUser = IMCallback.getInstance().buildCirCleUserInfo();
        followingAdapter.confirmUnfollowListener = new FollowConfirmClickListener(followingAdapter);
        followingAdapter.unfollowClickListener = new UnfollowClickListener(followingAdapter);
        followingAdapter.itemClickListener = new FollowingItemClickListener(followingAdapter);
        followingAdapter.loadingDialog = new LoadingDialog2(this);
        followingAdapter.loadingDialog.setCanceledOnTouchOutside(true);
        adapter = followingAdapter;
        listView.setListAdapter(adapter);
        listView.setRefreshListener(this);
        listView.setLoadMoreListener(this);
        // emptyHint is called here, so a subclass's override decides the hint text.
        listView.setEmptyHint(getString(emptyHint()));
        listView.startRefresh();
    }

    /** The hint of an empty list. */
    public int emptyHint() {
        // Overridden by subclasses to show a different empty-list text.
        return R.string.circle_no_followed_user;
    }

    /** The list request of this page. */
    public Call<? extends BaseModelJson> requestList(HashMap<String, String> params) {
        // Overridden by subclasses for a different list. Whatever call is returned must carry
        // either a MyFollowerJson or a MyFollowingJson, because onList reads the page by casting
        // to one of them.
        return ApiProvider.createService(CircleApi.class).getFollowing(params);
    }

    @Override
    public final void onRefresh() {
        // A null last means the first page: the list is replaced and paging is reopened.
        load(null);
    }

    @Override
    public final void onLoadMore() {
        List<Following> items = adapter.items;
        // Needs at least one row, since the next page is keyed on the last row.
        if (!items.isEmpty()) {
            load(items.get(items.size() - 1));
        }
    }

    /** Loads the first page, or the page after [last]. */
    public final void load(final Following last) {
        HashMap<String, String> params = new HashMap<>();
        CirCleUserInfo viewer = IMCallback.getInstance().buildCirCleUserInfo();
        SdkCallbackAdapter.putUserIdEntry(viewer, new StringBuilder(), "", params, HttpParams.VUSER_ID.getParam());
        params.put(HttpParams.USER_TOKEN.getParam(), viewer.getUserToken());
        // USER_ID is the listed user's id; the signed-in user goes under VUSER_ID and USER_TOKEN.
        params.put(HttpParams.USER_ID.getParam(), userId + "");
        if (last != null) {
            // LAST_USERID is the id of the last row shown. For example, if the last row has id
            // 812, the next page is asked for after user 812.
            params.put(HttpParams.LAST_USERID.getParam(), "" + last.getId());
        }
        ((Call<BaseModelJson>) requestList(params)).enqueue(new Callback<BaseModelJson>() {
            @Override
            public void onResponse(Call<BaseModelJson> call, Response<BaseModelJson> response) {
                // The page counts as a load-more whenever a last row was given; the same flag is
                // computed in both branches.
                onList(response.body(), last != null);
            }

            @Override
            public void onFailure(Call<BaseModelJson> call, Throwable t) {
                // A failed call is passed on as a null reply, which onList shows as a network
                // error.
                onList(null, last != null);
            }
        });
    }

    /** Shows a page: the first replaces the list, a later one is appended; an empty page ends it. */
    public final void onList(BaseModelJson reply, boolean more) {
        // Stops the refresh indicator first, whatever the outcome.
        listView.finishRefresh();
        if (reply == null) {
            ToastHelper.showText(getString(R.string.circle_network_error_hint2));
            // For a first page the empty state is shown; a failed load-more leaves the rows
            // already listed.
            listView.updateEmptyState(!more);
            return;
        }
        if (reply.getResult() != 100) {
            ToastHelper.showText(reply.getResultDesc());
            listView.updateEmptyState(!more);
            return;
        }
        // Picks the list by the reply's runtime type: MyFollowerJson is read directly, and
        // anything else is cast to MyFollowingJson.
        List<Following> page = reply instanceof MyFollowerJson ? ((MyFollowerJson) reply).getFollowers()
                : ((MyFollowingJson) reply).getFollowers();
        // An empty page clears the list only on a first page, and in both cases stops further
        // load-more requests.
        if (page == null || page.isEmpty()) {
            if (!more) {
                adapter.items.clear();
            }
            listView.setNoMoreData(true);
        } else if (more) {
            adapter.items.addAll(page);
        } else {
            listView.setNoMoreData(false);
            // A first page with rows replaces the list and reopens paging; a later page is
            // appended.
            adapter.setItems(page);
        }
        adapter.notifyDataSetChanged();
        listView.updateEmptyState(false);
    }
}
