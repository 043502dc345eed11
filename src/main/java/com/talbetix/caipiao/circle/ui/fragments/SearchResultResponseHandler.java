package com.talbetix.caipiao.circle.ui.fragments;

import app.util.ToastHelper;
import consent.ConsentListener;
import dynamic.ObjectWrapper;
import events.EventListener;
import logging.Logger;
import privacy.ConsentInfo;
import app.circle.translate.ResponseListener;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.q20;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.SearchMyFollowingJson;
import com.talbetix.soulu.R;

import java.util.ArrayList;

/**
 * SearchResultResponseHandler
 * * @description 按持有对象的类型处理搜索关注结果、广告与同意状态回调
 */
public final class SearchResultResponseHandler implements ResponseListener, b40, ConsentListener, EventListener {

    /**
     * The type depends on which interface method is called; each method casts it to the type it
     * expects, and a mismatch throws ClassCastException.
     */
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
        fragment.resultList.finishLoading();
        fragment.overlayView.setVisibility(View.GONE);
    }

    @Override
    public Object a() {
        // Used as b40 only when the owner is a Context.
        return (Context) owner;
    }

    @Override
    public void reset() {
        ConsentInfo cfg = (ConsentInfo) owner;
        // loading is cleared under the same lock other users of ConsentInfo hold.
        synchronized (cfg.lock) {
            cfg.loading = false;
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        NativeAdView nav = (NativeAdView) owner;
        tj p = nav.נ;
        // Nothing happens while the view has no delegate or the scale type is null.
        if (p != null && scaleType != null) {
            try {
                p.ے(new ObjectWrapper<>(scaleType));
            } catch (RemoteException e) {
                Logger.error("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    @Override
    public void onEvent(String str, int i, String str2, boolean z) {
        com.google.android.gms.ads.internal.overlay.u5d0_2 gam = (com.google.android.gms.ads.internal.overlay.u5d0_2) owner;
        q20 q20 = gam.ע;
        if (q20 != null) {
            q20.د();
        }
    }
}
