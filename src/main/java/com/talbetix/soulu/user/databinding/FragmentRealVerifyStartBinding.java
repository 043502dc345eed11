/*
 * Binds the fragment_real_verify_start layout, holding a ConstraintLayout root, an ImageView, an
 * AppCompatImageView and two TextViews. bind looks up iv_loading, san_img, tv_contact_service and
 * tv_start in that order and throws at the first missing one, so an instance it returns has every
 * field set. Field names differ from the ids they are filled from, and the constructor's argument
 * order is what links them.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRealVerifyStartBinding implements ViewBinding {
    /**
     * Filled from san_img, which must be an AppCompatImageView for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final TextView descriptionText;
    /**
     * Filled from iv_loading.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from tv_contact_service.
     */
    @NonNull
    public final TextView titleText;

    /**
     * bind passes iv_loading as iconImage, san_img as arrowImage, tv_contact_service as titleText
     * and tv_start as descriptionText.
     */
    public FragmentRealVerifyStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull AppCompatImageView arrowImage, @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace calls pair up before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentRealVerifyStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealVerifyStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value that bind needs. addView
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_real_verify_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealVerifyStartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id first, so a break leaves it naming the missing view. If tv_start
            // is absent, three lookups succeed and the message names tv_start.
            id = R.id.iv_loading;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.san_img;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.tv_contact_service;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException at this
            // cast.
            return new FragmentRealVerifyStartBinding((ConstraintLayout) rootView, imageView, appCompatImageView, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
