package com.talbetix.caipiao.circle.ui.fragments;

import adcontext.AdContext;
import api.ApiException;
import appset.AppSetIdHolder;
import checks.StatusHelper;
import app.util.ToastHelper;
import consent.ConsentError;
import consent.ConsentFailureListener;
import content.RetryContinuation;
import fbads.MediaContainer;
import listener.ItemClickListener;
import logging.Logger;
import measurement.AdEventListener;
import measurement.LogHelper;
import measurement.MeasurementCore;
import measurement.MediaController;
import measurement.MediaRefreshable;
import measurement.MediaViewHost;
import measurement.MediaViewProvider;
import media.MediaContent;
import privacy.ConsentInfo;
import app.circle.translate.ResponseListener;
import tasks.RemoteConfigTasks;
import tasks.ResultCallback;

import android.content.Context;
import android.os.RemoteException;

import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.android.gms.tasks.Task;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.SearchMyFollowingJson;
import com.talbetix.soulu.R;

/**
 * Multi-role bridge: each callback casts owner to the type that role needs, so the class and the
 * callback must be paired correctly.
 */
public class NativeAdBridge implements ResponseListener, MediaViewListener, ResultCallback, ConsentFailureListener, AdEventListener {
    public final Object owner;

    public NativeAdBridge(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onVolumeChange(com.facebook.ads.MediaView fbAdsMediaView, float f) {

    }

    @Override
    public void onPause(com.facebook.ads.MediaView fbAdsMediaView) {

    }

    @Override
    public void onPlay(com.facebook.ads.MediaView fbAdsMediaView) {

    }

    @Override
    public void onComplete(com.facebook.ads.MediaView fbAdsMediaView) {
        // When playback completes, the container's click listener is called if one is set.
        final ItemClickListener listener = ((MediaContainer) owner).clickListener;
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onEnterFullscreen(com.facebook.ads.MediaView fbAdsMediaView) {

    }

    @Override
    public void onExitFullscreen(com.facebook.ads.MediaView fbAdsMediaView) {

    }

    @Override
    public void onFullscreenBackground(com.facebook.ads.MediaView fbAdsMediaView) {

    }

    @Override
    public void onFullscreenForeground(com.facebook.ads.MediaView fbAdsMediaView) {

    }

    @Override
    public Context getContext() {
        return ((MeasurementCore) owner).context;
    }

    @Override
    public AdContext getAdContext() {
        return ((MeasurementCore) owner).adContext;
    }

    /**
     * Retries the app set ID lookup on transient errors and turns internal and timeout errors into readable failures.
     */
    @Override
    public Object convert(Task task) {
        AppSetIdHolder holder = (AppSetIdHolder) owner;
        // Successful results, and results for which ח() is true, pass through unchanged.
        if (task.isSuccessful() || task.ח()) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof ApiException)) {
            return task;
        }
        int statusCode = ((ApiException) exception).status.statusCode;
        switch (statusCode) {
            // These statuses get a single fresh getAppSetId call; its result is returned without
            // being checked again.
            case 43001:
            case 43002:
            case 43003:
            case 17:
                task = holder.client.getAppSetId();
                break;
            case 43000:
                // Internal and timeout statuses become failed tasks with readable messages; other
                // statuses keep the original failure.
                return RemoteConfigTasks.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            case 15:
                return RemoteConfigTasks.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
            default:
                break;
        }
        return task;
    }

    @Override
    public void onConsentError(ConsentError consentError) {
        ConsentInfo info = (ConsentInfo) owner;
        synchronized (info.lock) {
            info.loading = false;
        }
    }

    public void setMediaContent(MediaContent mediaContent) {
        tj p = ((NativeAdView) owner).נ;
        if (p != null) {
            try {
                // A RetryContinuation or null clears the delegate's media content; any other value
                // is only logged.
                if (mediaContent instanceof RetryContinuation) {
                    p.ܙ(null);
                } else if (mediaContent == null) {
                    p.ܙ(null);
                } else {
                    Logger.info("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                Logger.error("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    public MediaViewProvider getMediaView() {
        MediaViewProvider mediaView = ((MeasurementCore) owner).mediaView;
        // Fails fast when the media view has not been attached, instead of handing back null.
        MeasurementCore.checkAttached(mediaView);
        return mediaView;
    }

    @Override
    public LogHelper getLogHelper() {
        LogHelper helper = ((MeasurementCore) owner).logHelper;
        // Fails fast when the helper is not ready, instead of handing back null.
        MeasurementCore.checkReady(helper);
        return helper;
    }

    @Override
    public MediaViewHost getMediaViewHost() {
        return ((MeasurementCore) owner).mediaViewHost;
    }

    @Override
    public MediaRefreshable getMediaRefreshable() {
        MediaRefreshable mediaRefreshable = ((MeasurementCore) owner).mediaRefreshable;
        MeasurementCore.checkReady(mediaRefreshable);
        return mediaRefreshable;
    }

    public MediaController getMediaController() {
        MediaController mediaController = ((MeasurementCore) owner).mediaController;
        MeasurementCore.checkAttached(mediaController);
        return mediaController;
    }

    public void onMediaRefresh() {
        MediaRefreshable mediaRefreshable = ((MeasurementCore) owner).mediaRefreshable;
        MeasurementCore.checkReady(mediaRefreshable);
        mediaRefreshable.refresh();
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
        searchResultFragment.resultList.finishLoading();
    }

    /**
     * This constructor rejects a null core, while the Object constructor accepts anything.
     */
    public NativeAdBridge(MeasurementCore core) {
        StatusHelper.checkNotNull(core);
        owner = core;
    }
}
