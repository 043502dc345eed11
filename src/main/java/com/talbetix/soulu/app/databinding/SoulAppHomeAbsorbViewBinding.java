package com.talbetix.soulu.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.widget.HomeTabLayout;

public final class SoulAppHomeAbsorbViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivAbsorb;
    @NonNull
    public final AppCompatImageView ivOrb;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HomeTabLayout tabLayout;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;

    public SoulAppHomeAbsorbViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAbsorb, @NonNull View viewTop, @NonNull AppCompatImageView ivOrb, @NonNull View viewBottom, @NonNull HomeTabLayout tabLayout) {
        this.rootView = rootView;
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
}
