package com.talbetix.caipiao.circle.ui.fragments;

import app.util.ToastHelper;
import app.circle.translate.ResponseListener;

import android.view.View;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.SearchMyFollowingJson;
import com.talbetix.soulu.R;

import java.util.ArrayList;

/**
 * SearchResultResponseHandler
 * * @description 处理搜索关注结果
 * The merged class also held copies of ad SDK internals (b40, consent and event listeners on
 * library objects); nothing in the app creates those roles, so they are left out.
 */
public final class SearchResultResponseHandler implements ResponseListener {

    /** The SearchResultFragment that shows the results. */
    public final Object owner;

    public SearchResultResponseHandler(Object context) {
        this.owner = context;
    }

    @Override
    public void onResult(CircleResponse response) {
        SearchMyFollowingJson json = (SearchMyFollowingJson) response.getResponseJson();
        // The response is cast without a null check, so a null body throws here.
        SearchResultFragment fragment = (SearchResultFragment) owner;
        fragment.loadingDialog.dismiss();
        fragment.resultList.setVisibility(View.VISIBLE);

        if (json.getResult() == 100) {
            // With an empty result the adapter gets a new empty list rather than the old results.
            if (json.getFollowing().size() > 0) {
                fragment.followingList = json.getFollowing();
                fragment.adapter.setItems(fragment.followingList);
            } else {
                // Clear adapter
                fragment.adapter.items = new ArrayList<>();
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.adapter.notifyDataSetChanged();
        } else if (json.getResult() == -1000) {
            u69f_2.ז(fragment.getActivity(), R.string.moment_toast5);
        } else {
            fragment.getActivity();
            ToastHelper.showText(json.getResultDesc());
        }

        // The list's loading state and the overlay are cleared on every result code.
        fragment.resultList.refreshFooters();
        fragment.overlayView.setVisibility(View.GONE);
    }
}
