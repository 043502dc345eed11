/*
 * Wraps the inflated banner_view layout, whose root is a ConstraintLayout holding a rounded
 * container and a BannerViewPager. The inflate methods build the view tree from
 * R.layout.banner_view and pass it to bind. bind finds both children by id and hands them to the
 * constructor. The fields are final and set once, so a binding keeps referring to the views found
 * at bind time.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;
import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BannerViewBinding implements ViewBinding {
  /**
   * The constructor assigns this the same bannerView argument, so bannerPager and bannerView are
   * one instance.
   */
  @NonNull
  public final BannerViewPager bannerPager;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerFrameLayout bannerContainer;

    @NonNull
    public final BannerViewPager bannerView;

    public BannerViewBinding(@NonNull ConstraintLayout rootView,
                             @NonNull RoundCornerFrameLayout bannerContainer,
                             @NonNull BannerViewPager bannerView) {
    this.bannerPager = bannerView;
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BannerViewBinding");
        return rootView;
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater uses it only for layout
        // params; attaching happens below, which means a true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id names the
        // first view that was absent; e.g. a layout without banner_view gives a message ending in
        // id/banner_view.
        missingId: {
            id = R.id.banner_container;
            RoundCornerFrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.banner_view;
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported as
            // NullPointerException before any ClassCastException from a root of another type.
            return new BannerViewBinding((ConstraintLayout) rootView, bannerContainer, bannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
