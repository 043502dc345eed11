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

public final class HomeDragLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView dragIcon;
    @NonNull
    public final ViewNewGaldaVexBinding galdaVexBinding;
    @NonNull
    public final RechargeTimeView rechargeTimeView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SvgaView svgaView;

    // The bottom task guide binding is accepted but not kept.
    public HomeDragLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dragIcon, @NonNull RechargeTimeView rechargeTimeView, @NonNull SvgaView svgaView, @NonNull ViewBottomTaskGuildBinding bottomTaskGuildBinding, @NonNull ViewNewGaldaVexBinding galdaVexBinding) {
        this.rootView = rootView;
        this.dragIcon = dragIcon;
        this.rechargeTimeView = rechargeTimeView;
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
}
