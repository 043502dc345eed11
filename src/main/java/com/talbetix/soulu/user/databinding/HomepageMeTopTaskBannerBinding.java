package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Banner whose ViewSwitcher alternates between two child views inside a ConstraintLayout root.
 */
public final class HomepageMeTopTaskBannerBinding implements ViewBinding {
    @NonNull
    public final ViewSwitcher bannerSwitcher;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HomepageMeTopTaskBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewSwitcher bannerSwitcher) {
        this.rootLayout = rootView;
        this.bannerSwitcher = bannerSwitcher;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Each beginTrace is paired with an endTrace before the return, so nesting stays balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        return rootLayout;
    }
}
