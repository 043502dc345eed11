package com.talbetix.soulu.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

public final class SoulAppHomeToolbarBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootView;

    public SoulAppHomeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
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
