package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.view.CustomBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final CustomBottomNavigationView bottomNavigationView;

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final FrameLayout thirdFrameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout, @NonNull FrameLayout thirdFrameLayout, @NonNull CustomBottomNavigationView bottomNavigationView) {
        this.rootLayout = rootLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.thirdFrameLayout = thirdFrameLayout;
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return this.rootLayout;
    }

}
