package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.widget.SvgaView;

public final class ListItemLuckyDrawBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivCorner;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final View divider;

    public ListItemLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivCorner, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlBottom, @NonNull SvgaView svgaView, @NonNull AppCompatTextView tvLabel, @NonNull View divider) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivBadge = ivBadge;
        this.ivCorner = ivCorner;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.svgaView = svgaView;
        this.tvLabel = tvLabel;
        this.divider = divider;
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
