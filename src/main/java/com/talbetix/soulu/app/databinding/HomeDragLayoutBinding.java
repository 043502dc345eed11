package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.databinding.ViewNewGaldaVexBinding;
import com.talbetix.soulu.common.widget.RechargeTimeView;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HomeDragLayoutBinding implements ViewBinding {
    /** The game entry icon (R.id.game); {@link #view} is the same view. */
    @NonNull
    public final ImageView placeholder;
    @NonNull
    public final ViewNewGaldaVexBinding galdaVexBinding;
    @NonNull
    public final RechargeTimeView rechargeTime;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final ImageView view;

    // The bottom task guide binding is accepted but not kept.
    public HomeDragLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dragIcon, @NonNull RechargeTimeView rechargeTimeView, @NonNull SvgaView svgaView, @NonNull ViewBottomTaskGuildBinding bottomTaskGuildBinding, @NonNull ViewNewGaldaVexBinding galdaVexBinding) {
        this.rootView = rootView;
        this.placeholder = dragIcon;
        this.view = dragIcon;
        this.rechargeTime = rechargeTimeView;
        this.svgaView = svgaView;
        this.galdaVexBinding = galdaVexBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout rootView = getRootView();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return rootView;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return constraintLayout;
    }

    @NonNull
    public static HomeDragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDragLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_drag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDragLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.game;
            ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
            if (dragIcon == null) {
                break missingId;
            }

            id = R.id.recharge_time_view;
            RechargeTimeView rechargeTimeView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeTimeView == null) {
                break missingId;
            }

            id = R.id.register_ad;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.view_bottom_task;
            View bottomTaskGuildBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (bottomTaskGuildBindingRoot == null) {
                break missingId;
            }
            ViewBottomTaskGuildBinding bottomTaskGuildBinding = ViewBottomTaskGuildBinding.bind(bottomTaskGuildBindingRoot);

            id = R.id.view_new_anchor_guide;
            View galdaVexBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (galdaVexBindingRoot == null) {
                break missingId;
            }
            ViewNewGaldaVexBinding galdaVexBinding = ViewNewGaldaVexBinding.bind(galdaVexBindingRoot);

            return new HomeDragLayoutBinding((ConstraintLayout) rootView, dragIcon, rechargeTimeView, svgaView, bottomTaskGuildBinding, galdaVexBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
