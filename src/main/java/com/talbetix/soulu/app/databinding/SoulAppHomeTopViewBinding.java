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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    @NonNull
    public static SoulAppHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulAppHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.soul_app_home_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulAppHomeTopViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_banner1;
            TopBannerItemView topBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (topBanner1 == null) {
                break missingId;
            }

            id = R.id.top_banner2;
            TopBannerItemView topBanner2 = ViewBindings.findChildViewById(rootView, id);
            if (topBanner2 == null) {
                break missingId;
            }

            id = R.id.top_banner3;
            TopBannerItemView topBanner3 = ViewBindings.findChildViewById(rootView, id);
            if (topBanner3 == null) {
                break missingId;
            }

            id = R.id.banner_row;
            LinearLayout bannerRow = ViewBindings.findChildViewById(rootView, id);
            if (bannerRow == null) {
                break missingId;
            }

            id = R.id.banner_frame;
            FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerFrame == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new SoulAppHomeTopViewBinding((ConstraintLayout) rootView, topBanner1, topBanner2, topBanner3, bannerRow, bannerFrame, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
