package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;

/**
 * Binds a nameplate item whose only content view is a shimmer image.
 */
public final class ItemMeNameplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerImageView nameplateImage;

    /**
     * Both views are stored as given. No other state is kept, so the binding is only as valid as
     * the views it was handed.
     */
    public ItemMeNameplateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShimmerImageView shimmerImageView) {
        this.rootLayout = constraintLayout;
        this.nameplateImage = shimmerImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // This outer span contains the inner span from getRootLayout, and both use the "getRoot"
        // label. They must stay properly nested.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // A direct call to this method opens one span. Calling it through getRoot nests it inside
        // a second span.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeNameplateBinding");
        return constraintLayout;
    }
}
