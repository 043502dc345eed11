/*
 * Inflates or wraps the fragment_banner_widget_big layout, a CardView root holding a required
 * BannerViewPager under R.id.banner_pager. bind is the single place that checks for that child,
 * and both inflate paths use it.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBannerWidgetBigBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    /**
     * Looked up by R.id.banner_pager, whereas FragmentBannerWidgetBinding uses R.id.banner_view
     * for its pager.
     */
    @NonNull
    public final BannerViewPager bannerPager;

    public FragmentBannerWidgetBigBinding(@NonNull CardView rootCard,
            @NonNull BannerViewPager bannerPager) {
        this.rootCard = rootCard;
        this.bannerPager = bannerPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

    @NonNull
    public static FragmentBannerWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the CardView detached, with no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBannerWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_banner_widget_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannerWidgetBigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_pager;
            BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            // The root is cast to CardView only after the pager is found. A root of any other type
            // throws ClassCastException here instead of the missing-ID error.
            return new FragmentBannerWidgetBigBinding((CardView) rootView, bannerPager);
        }
        // Reached only when banner_pager is absent, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
