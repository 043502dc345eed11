package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.home.homeuser.TopBannerItemView;

public final class SoulAppHomeTopViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bannerRow;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TopBannerItemView topBanner1;
    @NonNull
    public final TopBannerItemView topBanner2;
    @NonNull
    public final TopBannerItemView topBanner3;

    public SoulAppHomeTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull TopBannerItemView topBanner1, @NonNull TopBannerItemView topBanner2, @NonNull TopBannerItemView topBanner3, @NonNull LinearLayout bannerRow, @NonNull FrameLayout bannerFrame, @NonNull View dividerView) {
        this.rootView = rootView;
        this.topBanner1 = topBanner1;
        this.topBanner2 = topBanner2;
        this.topBanner3 = topBanner3;
        this.bannerRow = bannerRow;
        this.bannerFrame = bannerFrame;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout rootView = getRootView();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return constraintLayout;
    }
}
