package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds the start-verification screen: an icon, an arrow image and two texts on a ConstraintLayout
 * root.
 */
public final class FragmentRealVerifyStartBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The ImageView is the icon and the AppCompatImageView is the arrow. The two TextViews map to
     * title, then description.
     */
    public FragmentRealVerifyStartBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.arrowImage = appCompatImageView;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The doubled trace begin/end pairs around the root read must remain balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        return constraintLayout;
    }
}
