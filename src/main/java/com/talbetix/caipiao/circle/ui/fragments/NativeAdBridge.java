package com.talbetix.caipiao.circle.ui.fragments;

import app.util.ToastHelper;
import app.circle.translate.ResponseListener;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.SearchMyFollowingJson;
import com.talbetix.soulu.R;

/**
 * Receives the later pages of the search results for a SearchResultFragment. The merged class also
 * held copies of ad SDK internals (Facebook MediaView listener, app set ID retry, consent, native ad
 * media); nothing in the app creates those roles, so they are left out.
 */
public class NativeAdBridge implements ResponseListener {
    public final Object owner;

    public NativeAdBridge(Object owner) {
        this.owner = owner;
    }

    /**
     * Used for later result pages: new results are appended to followingList rather than replacing
     * it, and an empty page leaves the list as it is.
     */
    @Override
    public void onResult(CircleResponse circleResponse) {
        SearchResultFragment searchResultFragment = (SearchResultFragment) owner;
        SearchMyFollowingJson searchMyFollowingJson = (SearchMyFollowingJson) circleResponse.getResponseJson();
        if (searchMyFollowingJson.getResult() == 100) {
            if (searchMyFollowingJson.getFollowing().size() > 0) {
                searchResultFragment.followingList.addAll(searchMyFollowingJson.getFollowing());
                searchResultFragment.adapter.setItems(searchResultFragment.followingList);
            }
            searchResultFragment.adapter.notifyDataSetChanged();
        } else if (searchMyFollowingJson.getResult() == -1000) {
            u69f_2.ז(searchResultFragment.getActivity(), R.string.moment_toast5);
        } else {
            searchResultFragment.getActivity();
            ToastHelper.showText(searchMyFollowingJson.getResultDesc());
        }
        searchResultFragment.resultList.refreshFooters();
    }
}
