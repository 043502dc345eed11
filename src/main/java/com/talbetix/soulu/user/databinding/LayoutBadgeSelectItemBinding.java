/*
 * Binds the layout_badge_select_item layout. Its FrameLayout root is kept as flSelectedContainer
 * rather than in a rootView field, and getRoot returns that field. bind checks six ids in a fixed
 * order through nested null checks, advancing missingId before each lookup. It builds the holder
 * only if all six views are found, and it throws a NullPointerException naming the first missing
 * id otherwise. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutBadgeSelectItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flSelectedContainer;

    @NonNull
    public final ConstraintLayout containerSelected;

    @NonNull
    public final FrameLayout containerUnselected;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final TextView tvLevel1;

    @NonNull
    public final TextView tvLevel2;

    /**
     * The first parameter is the root, not a child; bind supplies the cast root here.
     */
    public LayoutBadgeSelectItemBinding(@NonNull FrameLayout flSelectedContainer,
            @NonNull ConstraintLayout containerSelected,
            @NonNull FrameLayout containerUnselected, @NonNull AppCompatImageView ivPic,
            @NonNull TextView tvLevel1, @NonNull TextView tvLevel2) {
        this.flSelectedContainer = flSelectedContainer;
        this.containerSelected = containerSelected;
        this.containerUnselected = containerUnselected;
        this.ivPic = ivPic;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
        // Returns flSelectedContainer because that field holds the root.
        return flSelectedContainer;
    }

    @NonNull
    public static LayoutBadgeSelectItemBinding bind(@NonNull View rootView) {
        TraceLog.enter("bind", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.container_selected;
        ConstraintLayout containerSelected;
        containerSelected = ViewBindings.findChildViewById(rootView, R.id.container_selected);
        if (containerSelected != null) {
            missingId = R.id.container_unselected;
            FrameLayout containerUnselected;
            containerUnselected = ViewBindings.findChildViewById(rootView, R.id.container_unselected);
            if (containerUnselected != null) {
                // guideline_center must be present for bind to succeed, yet the constructor takes
                // no Guideline, so only the other five views end up in fields.
                missingId = R.id.guideline_center;
                Guideline guidelineCenter;
                // findChildViewById searches below rootView and returns null when no view has the
                // id.
                guidelineCenter = ViewBindings.findChildViewById(rootView, R.id.guideline_center);
                // Each lookup runs only if every earlier one found its view. For example, if the
                // two containers and the guideline are found but iv_pic is absent, missingId is
                // R.id.iv_pic, and tv_level1 and tv_level2 are never searched.
                if (guidelineCenter != null) {
                    missingId = R.id.iv_pic;
                    AppCompatImageView ivPic;
                    ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
                    if (ivPic != null) {
                        missingId = R.id.tv_level1;
                        TextView tvLevel1;
                        tvLevel1 = ViewBindings.findChildViewById(rootView, R.id.tv_level1);
                        if (tvLevel1 != null) {
                            missingId = R.id.tv_level2;
                            TextView tvLevel2;
                            tvLevel2 = ViewBindings.findChildViewById(rootView, R.id.tv_level2);
                            if (tvLevel2 != null) {
                                // Reached only after all six lookups succeeded.
                                LayoutBadgeSelectItemBinding layoutBadgeSelectItemBinding = new LayoutBadgeSelectItemBinding((FrameLayout) rootView, containerSelected, containerUnselected, ivPic, tvLevel1, tvLevel2);
                                // Closes the trace opened at the start of bind before returning.
                                TraceLog.exit("bind", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
                                return layoutBadgeSelectItemBinding;
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the failed lookup's id, turned into a package:id/entry name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        // The trace is closed before the throw, so enter and exit stay paired on the failure path
        // too.
        TraceLog.exit("bind", "com/talbetix/soulu/user/databinding/LayoutBadgeSelectItemBinding");
        throw nullPointerException;
    }

    @NonNull
    public static LayoutBadgeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBadgeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_badge_select_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
