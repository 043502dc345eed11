package com.talbetix.soulu.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.widget.HomeTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SoulAppHomeAbsorbViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivAbsorb;
    @NonNull
    public final AppCompatImageView ivOrb;
    /** The ranking tip beside the tabs; hidden once tapped. */
    @NonNull
    public final View rankTipView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HomeTabLayout tabLayout;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;

    public SoulAppHomeAbsorbViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAbsorb, @NonNull View viewTop, @NonNull AppCompatImageView ivOrb, @NonNull View viewBottom, @NonNull HomeTabLayout tabLayout, @NonNull View rankTipView) {
        this.rootView = rootView;
        this.rankTipView = rankTipView;
        this.ivAbsorb = ivAbsorb;
        this.viewTop = viewTop;
        this.ivOrb = ivOrb;
        this.viewBottom = viewBottom;
        this.tabLayout = tabLayout;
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
    public static SoulAppHomeAbsorbViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulAppHomeAbsorbViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.soul_app_home_absorb_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulAppHomeAbsorbViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_absorb;
            AppCompatImageView ivAbsorb = ViewBindings.findChildViewById(rootView, id);
            if (ivAbsorb == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.iv_orb;
            AppCompatImageView ivOrb = ViewBindings.findChildViewById(rootView, id);
            if (ivOrb == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.rank_tip_view;
            View rankTipView = ViewBindings.findChildViewById(rootView, id);
            if (rankTipView == null) {
                break missingId;
            }

            return new SoulAppHomeAbsorbViewBinding((ConstraintLayout) rootView, ivAbsorb, viewTop, ivOrb, viewBottom, tabLayout, rankTipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
