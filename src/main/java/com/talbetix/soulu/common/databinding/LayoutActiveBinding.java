/*
 * Binds a FrameLayout-rooted layout holding a banner pager, its page indicator and an image view.
 * Both inflate overloads load R.layout.layout_active and pass the root to bind. bind looks up
 * three child IDs in order and either builds the binding or throws a NullPointerException naming
 * the first one not found. getRoot returns the stored root between two nested trace spans.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutActiveBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final FrameLayout rootView;

    /**
     * bind passes banner_view_pager, indicator_view and image_view in that order, which become
     * bannerPager, indicator and backgroundImage.
     */
    public LayoutActiveBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager bannerPager, @NonNull IndicatorView indicator, @NonNull ImageView backgroundImage) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.indicator = indicator;
        this.backgroundImage = backgroundImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The inner getRoot span opens and closes within the outer one.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutActiveBinding");
        return this.rootView;
    }

    @NonNull
    public static LayoutActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout parameters for the inflated root.
        View root = inflater.inflate(R.layout.layout_active, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActiveBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here to the throw, with id still set to the ID that failed.
        missingId: {
            id = R.id.banner_view_pager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other top view throws ClassCastException.
            return new LayoutActiveBinding((FrameLayout) rootView, bannerViewPager, indicatorView, imageView);
        }
        // For example, if indicator_view is missing, the banner lookup has already passed and the
        // message names indicator_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
