package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds the views of the super match dialog layout, including two SVGA animation views and a list.
 * All fields are final and never reassigned after construction.
 */
public final class FragmentSuperMatchDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView bottomAnimation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SuperMatchPrizeNumber prizeNumber;

    @NonNull
    public final SVGAImageView topAnimation;

    @NonNull
    public final View divider;

    /**
     * Parameter order matters. rootView and contentLayout share the ConstraintLayout type, and
     * bottomAnimation and topAnimation share the SVGAImageView type, so a swap still compiles.
     */
    public FragmentSuperMatchDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView bottomAnimation,
                                           @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
                                           @NonNull SuperMatchPrizeNumber prizeNumber, @NonNull SVGAImageView topAnimation,
                                           @NonNull View divider) {
        this.rootView = rootView;
        this.bottomAnimation = bottomAnimation;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.prizeNumber = prizeNumber;
        this.topAnimation = topAnimation;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end trace calls nest in pairs around the read of rootView. Removing one
        // side unbalances the trace for getRoot.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentSuperMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_super_match_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperMatchDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.big_win;
            SVGAImageView bottomAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bottomAnimation == null) {
                break missingId;
            }

            id = R.id.bubble_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.counter;
            SuperMatchPrizeNumber prizeNumber = ViewBindings.findChildViewById(rootView, id);
            if (prizeNumber == null) {
                break missingId;
            }

            id = R.id.free;
            SVGAImageView topAnimation = ViewBindings.findChildViewById(rootView, id);
            if (topAnimation == null) {
                break missingId;
            }

            id = R.id.holder;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new FragmentSuperMatchDialogBinding((ConstraintLayout) rootView, bottomAnimation, recyclerView, contentLayout, prizeNumber, topAnimation, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
