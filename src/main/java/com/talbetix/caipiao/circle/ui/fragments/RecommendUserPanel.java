/*
 * Builds the recommended-users view, fetches the list from the server, splits it into pages of
 * ten, and lets the user page through them, open one user, or follow a whole page at once. refresh
 * sends getRedUsers, and its listener fills followingUsers, userPages and pageIndex. onClick and
 * onItemClick then read userPages at pageIndex, so they depend on an earlier successful refresh.
 * Follow sends batchFollow with a FollowResponseCallback, which dismisses the dialogs and
 * re-enables the buttons. requestLoader holds the in-flight flags for both requests.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import app.circle.recommend.RecommendUserAdapter;
import callback.RefreshCallback;
import app.util.SdkCallbackAdapter;
import app.util.ToastHelper;
import app.network2.ApiProvider;
import app.redpoint.IMCallback;
import app.circle.translate.CircleRequestHelper;
import app.circle.translate.PostCallback;
import app.circle.translate.ResponseListener;
import app.circle.translate.UploadState;
import circle.api.CircleApi;
import app.circle.util.CircleUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.RedUser;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.RedUserJson;
import com.talbetix.caipiao.circle.ui.widget.EmptyView;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecommendUserPanel
 * * @description 推荐关注用户面板：每页 10 个用户，支持换一批与批量关注
 */
public final class RecommendUserPanel implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final TextView changeButton;
    /**
     * Shared by both requests: its hasMore field gates getRedUsers and its loading field gates
     * batchFollow.
     */
    public final UploadState requestLoader;
    public final Context context;
    public final RecommendUserAdapter adapter;
    public final View loadingView;
    public final LoadingDialog2 loadingDialog;
    public final EmptyView errorView;
    public final View contentView;
    public final Button followButton;
    public final View closeButton;
    public final TextView emptyHint;
    public final View rootView;
    public final ListView userList;
    public final CirCleUserInfo userInfo;
    public final FollowReceiver followReceiver;

    /**
     * Index into userPages of the page the adapter shows; refresh resets it to 0 and the change
     * button cycles it.
     */
    public int pageIndex;
    /**
     * Full list from the last successful refresh; the pages in userPages are subList views backed
     * by it.
     */
    public List<RedUser> followingUsers;
    /**
     * Never assigned in this class; the close button dismisses it when set, and
     * FollowResponseCallback checks it for null.
     */
    public AlertDialog dialog;
    /**
     * Raw list whose elements are List<RedUser> pages of at most ten users; null until the first
     * successful refresh that returns users.
     */
    public ArrayList userPages;
    /**
     * Held as Object and cast to DismissCallback where used; it is called after a successful
     * follow when dialog is null, and by DismissListener.
     */
    public Object dismissCallback;

    /**
     * Inflates recommend_user without attaching it to viewGroup, wires the adapter and click
     * listeners, and registers a FollowReceiver with the activity; no request is sent until
     * refresh is called.
     */
    public RecommendUserPanel(Activity activity, ViewGroup viewGroup, boolean showCloseButton) {
        this.context = activity;
        this.requestLoader = new UploadState();
        this.userInfo = IMCallback.getInstance().buildCirCleUserInfo();
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.recommend_user, viewGroup, false);
        this.userList = (ListView) rootView.findViewById(R.id.reduser_list);
        RecommendUserAdapter recommendUserAdapter = adapter = new RecommendUserAdapter(activity);
        // The adapter gets its own user info, request helper and loading dialog, separate from the
        // panel's.
        recommendUserAdapter.userInfo = IMCallback.getInstance().buildCirCleUserInfo();
        recommendUserAdapter.presenter = new CircleRequestHelper();
        recommendUserAdapter.loadingDialog = new LoadingDialog2(activity);
        this.userList.setAdapter(recommendUserAdapter);
        this.userList.setOnItemClickListener(this);
        this.emptyHint = (TextView) rootView.findViewById(R.id.empty_hint);
        this.changeButton = (TextView) rootView.findViewById(R.id.change);
        this.followButton = (Button) rootView.findViewById(R.id.follow);
        View closeButton = rootView.findViewById(R.id.close_btn);
        this.closeButton = closeButton;
        this.changeButton.setOnClickListener(this);
        this.followButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The close button is shown only when the caller passes true.
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        this.contentView = rootView.findViewById(R.id.content_view);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.neterror_view);
        this.errorView = emptyView;
        emptyView.hideNetworkSetting();
        // Taps on the network error view retry by calling refresh.
        emptyView.setOnClickListener(new RetryClickListener(this));
        this.loadingDialog = new LoadingDialog2(activity);
        FollowReceiver followReceiver = new FollowReceiver(this);
        this.followReceiver = followReceiver;
        // Listens for follow broadcasts while the activity lives; only this app can deliver them.
        ContextCompat.registerReceiver(activity, followReceiver, new IntentFilter("com.netease.caipiao.intent.action.FOLLOW_REDUSER"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The long id is used as the row index within the current page; this requires userPages
        // to be loaded, since a click before that would hit a null list.
        String url = "soulu://circleUserCenter?userId=" + ((RedUser) ((List) userPages.get(pageIndex)).get((int) id)).getUserId();
        // Opens the clicked user's center page through the soulu scheme URL built above.
        CircleUtils.openCustomUrl(url);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Close only dismisses the host dialog; when there is no dialog it does nothing.
        boolean closeBtn = view.getId() == R.id.close_btn;
        if (closeBtn) {
            AlertDialog ad = dialog;
            if (ad != null) {
                ad.dismiss();
                return;
            }
            return;
        }
        if (view.getId() == R.id.follow) {
            HashMap<String, String> map = new HashMap<>();
            // Both requests carry the same user id and token parameters, built from userInfo.
            SdkCallbackAdapter.putUserIdEntry(userInfo, new StringBuilder(), "", map, HttpParams.USER_ID.getParam());
            map.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
            // A follow is sent only when pageIndex points at a loaded page; both buttons then stay
            // disabled until FollowResponseCallback re-enables them.
            if (pageIndex >= 0 && pageIndex < userPages.size()) {
                followButton.setClickable(false);
                changeButton.setClickable(false);
                StringBuilder followingUserId = new StringBuilder();
                List list = (List) userPages.get(pageIndex);
                if (list == null || list.isEmpty()) {
                    followingUserId = null;
                } else {
                    for (RedUser redUser : (List<RedUser>) list) {
                        // Ids of zero or less are skipped, and each kept id is followed by a
                        // comma, so users 5 and 7 give "5,7,".
                        if (redUser.getUserId() > 0) {
                            followingUserId.append(redUser.getUserId()).append(",");
                        }
                    }
                }
                // An empty or null page sends a null FOLLOWED_USERIDS value.
                map.put(HttpParams.FOLLOWED_USERIDS.getParam(), followingUserId == null ? null : followingUserId.toString());
                FollowResponseCallback followResponseCallback = new FollowResponseCallback(this);
                UploadState uploadState = requestLoader;
                // The loading flag stops a second batchFollow from being enqueued while one is
                // pending; the loading dialog below is shown either way.
                if (!uploadState.loading) {
                    ApiProvider.createService(CircleApi.class).batchFollow(map).enqueue(new PostCallback(uploadState, followResponseCallback));
                    uploadState.loading = true;
                }
                LoadingDialog2 ld = loadingDialog;
                if (ld != null) {
                    ld.show();
                    ld.setMessage(context.getResources().getString(R.string.circle_handling));
                    return;
                }
                return;
            }
            return;
        }
        if (view.getId() == R.id.change) {
            List list = userPages;
            if (list == null || list.isEmpty()) {
                return;
            }
            // With one page the index stays 0 and circle_no_more_reduser is passed to u69f_2.ז.
            // Otherwise the index steps forward and wraps, so with 3 pages it goes 0, 1, 2, 0.
            if (userPages.size() == 1) {
                pageIndex = 0;
                u69f_2.ז(context, R.string.circle_no_more_reduser);
            } else if (pageIndex < userPages.size() - 1) {
                pageIndex++;
            } else {
                pageIndex = 0;
            }
            List list2 = (List) userPages.get(pageIndex);
            RecommendUserAdapter recommendUserAdapter = adapter;
            recommendUserAdapter.setItems(list2);
            recommendUserAdapter.notifyDataSetChanged();
            // Scrolls the list back to the first row of the newly shown page.
            userList.setSelection(0);
        }
    }

    /**
     * Shows only the loading view, then requests the recommended users; the listener below decides
     * whether the content, the empty hint or the error view replaces it.
     */
    public final void refresh() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        emptyHint.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        SdkCallbackAdapter.putUserIdEntry(userInfo, new StringBuilder(), "", map, HttpParams.USER_ID.getParam());
        map.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
        ResponseListener responseListener = new ResponseListener() {
            @Override
            public final void onResult(CircleResponse circleResponse) {
                RedUserJson responseJson = (RedUserJson) circleResponse.getResponseJson();
                RecommendUserPanel recommendUserPanel = RecommendUserPanel.this;
                recommendUserPanel.loadingView.setVisibility(View.GONE);
                // A null body hides only the loading view, so all four views stay hidden.
                if (responseJson != null) {
                    switch (responseJson.getResult()) {
                        // -1000 and any result other than 100 show the error view; the default
                        // case also toasts the server's description.
                        case -1000:
                            recommendUserPanel.contentView.setVisibility(View.GONE);
                            recommendUserPanel.emptyHint.setVisibility(View.GONE);
                            recommendUserPanel.errorView.setVisibility(View.VISIBLE);
                            return;
                        case 100:
                            followingUsers = responseJson.getFollowing();
                            // Success with no users shows the empty hint instead of the list, and
                            // userPages keeps its old pages.
                            if (followingUsers == null || followingUsers.isEmpty()) {
                                recommendUserPanel.contentView.setVisibility(View.GONE);
                                recommendUserPanel.emptyHint.setVisibility(View.VISIBLE);
                                return;
                            }
                            recommendUserPanel.contentView.setVisibility(View.VISIBLE);
                            recommendUserPanel.errorView.setVisibility(View.GONE);
                            recommendUserPanel.emptyHint.setVisibility(View.GONE);
                            // 按每页 10 个拆分推荐用户
                            List<RedUser> list = followingUsers;
                            ArrayList arrayList = null;
                            if (list != null && !list.isEmpty()) {
                                arrayList = new ArrayList();
                                // The page count rounds up: 23 users give ceil(2.3) = 3 pages,
                                // [0,10), [10,20) and a last page [20,23) that runs to the end of
                                // the list.
                                int ceil = (int) Math.ceil(list.size() / 10.0d);
                                for (int i = 0; i < ceil; i++) {
                                    if (i == ceil - 1) {
                                        List<RedUser> subList = list.subList(i * 10, list.size());
                                        if (subList != null && !subList.isEmpty()) {
                                            arrayList.add(subList);
                                        }
                                    } else {
                                        arrayList.add(list.subList(i * 10, (i + 1) * 10));
                                    }
                                }
                            }
                            userPages = arrayList;
                            if (arrayList == null || arrayList.size() <= 0) {
                                return;
                            }
                            pageIndex = 0;
                            // Each successful load starts again on the first page.
                            adapter.setItems((List) userPages.get(0));
                            adapter.notifyDataSetChanged();
                            userList.setSelection(0);
                            return;
                        default:
                            ToastHelper.showText(responseJson.getResultDesc());
                            recommendUserPanel.contentView.setVisibility(View.GONE);
                            recommendUserPanel.emptyHint.setVisibility(View.GONE);
                            recommendUserPanel.errorView.setVisibility(View.VISIBLE);
                            return;
                    }
                }
            }
        };
        UploadState uploadState = requestLoader;
        // The flag is set after enqueue and cleared when the reply comes; while it is set, refresh
        // only resets the views and sends nothing.
        if (!uploadState.hasMore) {
            ApiProvider.createService(CircleApi.class).getRedUsers(map).enqueue(new RefreshCallback(uploadState, responseListener));
            uploadState.hasMore = true;
        }
    }

    /**
     * 面板关闭或关注成功后的回调
     */
    public interface DismissCallback {
        /**
         * Takes no arguments; the panel stores the implementation in dismissCallback and invokes
         * it through a cast.
         */
        void onDismissed();
    }
}
