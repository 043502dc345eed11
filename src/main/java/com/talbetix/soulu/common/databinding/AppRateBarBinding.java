/*
 * Binds the app_rate_bar layout: a LinearLayout root holding five AppCompatImageViews, exposed as
 * star1 through star5. Both inflate overloads create the tree and pass it to bind. bind searches
 * the five ids in sequence and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first id it failed to find. getRoot returns the stored
 * root between trace calls.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class AppRateBarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView star1;
    @NonNull
    public final AppCompatImageView star2;
    @NonNull
    public final AppCompatImageView star3;
    @NonNull
    public final AppCompatImageView star4;
    @NonNull
    public final AppCompatImageView star5;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The five image parameters are stored in the order given, so the caller decides which view
     * counts as star1 and which as star5.
     */
    public AppRateBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        LinearLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AppRateBarBinding");
        return trace2;
    }

    @NonNull
    public static AppRateBarBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppRateBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and the explicit addView below needs it to
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.app_rate_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppRateBarBinding bind(@NonNull View rootView) {
        int id;
        // The ids are searched from app_compat_image_view to app_compat_image_view5. For example,
        // if app_compat_image_view3 is missing, the first two searches succeed, id is left at
        // app_compat_image_view3, and the block breaks before views 4 and 5 are looked up.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }

            // The views follow id order: app_compat_image_view becomes star1,
            // app_compat_image_view2 becomes star2, and so on up to app_compat_image_view5 as
            // star5. The cast requires a LinearLayout root.
            return new AppRateBarBinding((LinearLayout) rootView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5);
        }
        // The message carries the resource name of the id that failed, not the numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
