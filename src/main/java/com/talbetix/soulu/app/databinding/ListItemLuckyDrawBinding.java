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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    @NonNull
    public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_lucky_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLuckyDrawBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_badge;
            AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.iv_corner;
            AppCompatImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ListItemLuckyDrawBinding((ConstraintLayout) rootView, ivIcon, ivBadge, ivCorner, rlTop, rlBottom, svgaView, tvLabel, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
