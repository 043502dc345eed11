/*
 * Shows user search results in a load-more list backed by a FollowingAdapter. onCreateView builds
 * the request helper, the adapter with the current user, its follow, unfollow and item click
 * listeners and its loading dialog, and wires the list to send load-more requests back here;
 * onLoadMore then sends a search for the next page. The keyword and the loaded followingList are
 * fields that onLoadMore reads, so both must be set before the list asks for more.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import app.util.SdkCallbackAdapter;
import app.redpoint.IMCallback;
import app.circle.translate.CircleRequestHelper;
import app.circle.recommend.FollowingAdapter;
import app.circle.recommend.FollowConfirmClickListener;
import app.circle.recommend.UnfollowClickListener;
import app.circle.recommend.FollowingItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.Following;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.ui.widget.LoadMoreListView;
import com.talbetix.caipiao.circle.ui.widget.LoadMoreListener;
import app.dialog.LoadingDialog;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.soulu.R;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索页面的结果列表Fragment
 */

public class SearchResultFragment extends Fragment implements LoadMoreListener {
    public View overlayView;
    public LoadMoreListView resultList;
    public FollowingAdapter adapter;
    public List<Following> followingList;
    public CircleRequestHelper searchRequest;
    public LoadingDialog loadingDialog;
    public String searchKeyword;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchRequest = new CircleRequestHelper();
        View view = inflater.inflate(R.layout.search_user_fragment, container, false);
        overlayView = view.findViewById(R.id.overlay);
        resultList = (LoadMoreListView) view.findViewById(R.id.search_result_list);
        FragmentActivity activity = getActivity();
        FollowingAdapter followingAdapter = new FollowingAdapter(activity);
        // The adapter gets the current user info built once, when the view is created.
        followingAdapter.currentUser = IMCallback.getInstance().buildCirCleUserInfo();
        followingAdapter.confirmUnfollowListener = new FollowConfirmClickListener(followingAdapter);
        followingAdapter.unfollowClickListener = new UnfollowClickListener(followingAdapter);
        followingAdapter.itemClickListener = new FollowingItemClickListener(followingAdapter);
        followingAdapter.loadingDialog = new LoadingDialog2(activity);
        // The adapter's dialog closes on an outside touch, unlike the fragment's own
        // loadingDialog, which cannot be cancelled.
        followingAdapter.loadingDialog.setCanceledOnTouchOutside(true);
        adapter = followingAdapter;
        // The result list starts hidden.
        resultList.setVisibility(View.GONE);
        resultList.setListAdapter(adapter);
        // Registers this fragment so the list's load-more requests reach onLoadMore.
        resultList.setLoadMoreListener(this);
        resultList.setEmptyViewHint("没有相关结果");
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        return view;
    }

    @Override
    public final void onLoadMore() {
        HashMap params = new HashMap<>();
        CirCleUserInfo user = IMCallback.getInstance().buildCirCleUserInfo();
        String userIdKey = HttpParams.USER_ID.getParam();
        // putUserIdEntry receives the user, an empty builder and prefix, the map and the user-id
        // key; the token, keyword and paging id are then added under their own HttpParams names.
        SdkCallbackAdapter.putUserIdEntry(user, new StringBuilder(), "", params, userIdKey);
        params.put(HttpParams.USER_TOKEN.getParam(), user.getUserToken());
        params.put(HttpParams.SEARCH_TERMS.getParam(), searchKeyword);
        // The Following that this helper call returns from followingList supplies the id sent as
        // LAST_USERID for paging; the "" + turns that id into a string.
        Following loadMorePivot = (Following) androidx.appcompat.view.menu.u5d0_2.ד(1, followingList);
        params.put(HttpParams.LAST_USERID.getParam(), "" + loadMorePivot.getId());
        // The search result comes back through a NativeAdBridge that wraps this fragment.
        searchRequest.searchUsers(new NativeAdBridge(SearchResultFragment.this), params);
    }
}
