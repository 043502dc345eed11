/*
 * Binds the activity_game_licy_moment layout: a ConstraintLayout root, an SvgaView found under
 * svg_warning, and a LuckyView found under lucky_view. The inflate overloads create the tree and
 * hand it to bind. bind looks up the two children in order and stops at the first one missing,
 * throwing a NullPointerException with that id's resource name. getRoot returns the stored root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.LuckyView;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityGameLicyMomentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final LuckyView luckyView;

    public ActivityGameLicyMomentBinding(@NonNull ConstraintLayout rootView, @NonNull SvgaView svgaView, @NonNull LuckyView luckyView) {
        this.rootView = rootView;
        this.svgaView = svgaView;
        this.luckyView = luckyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding");
        ConstraintLayout trace2 = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding");
        return trace2;
    }

    @NonNull
    public static ActivityGameLicyMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameLicyMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true, the root is added by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_licy_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameLicyMomentBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw below, skipping the return.
        missingId: {
            id = R.id.svg_warning;
            SvgaView svgaView2 = ViewBindings.findChildViewById(rootView, id);
            if (svgaView2 == null) {
                break missingId;
            }

            // id is reassigned before the second lookup, so a missing lucky_view is reported under
            // its own name rather than svg_warning.
            id = R.id.lucky_view;
            LuckyView luckyView = ViewBindings.findChildViewById(rootView, id);
            if (luckyView == null) {
                break missingId;
            }

            // The SvgaView from svg_warning fills svgaView and the LuckyView fills luckyView; the
            // root must be a ConstraintLayout or the cast fails.
            return new ActivityGameLicyMomentBinding((ConstraintLayout) rootView, svgaView2, luckyView);
        }
        // The name comes from whichever id was searched last; for example, if svg_warning is
        // absent, lucky_view is never searched and the message names svg_warning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
