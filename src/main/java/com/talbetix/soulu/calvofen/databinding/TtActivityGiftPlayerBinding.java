/*
 * Binds the gift-player activity layout: a ConstraintLayout root holding one required FrameLayout.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and pass it to bind. bind looks the FrameLayout up and either builds the binding or throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtActivityGiftPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TtActivityGiftPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = constraintLayout;
        this.frameLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtActivityGiftPlayerBinding");
        return constraintLayout;
    }

    @NonNull
    public static TtActivityGiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtActivityGiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tt_activity_gift_player, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtActivityGiftPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root is cast, not checked, so a layout whose top view is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            return new TtActivityGiftPlayerBinding((ConstraintLayout) rootView, frameLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
