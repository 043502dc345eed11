package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.android.material.appbar.AppBarLayout;
import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.ui_component.widget.FixDragLayout;

public final class FragmentRoomAllBinding implements ViewBinding {

    @NonNull
    public final FixDragLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final View divider;

    public FragmentRoomAllBinding(
            @NonNull FixDragLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout headerFrame,
            @NonNull FrameLayout contentFrame,
            @NonNull CustomTabLayout tabLayout,
            @NonNull ViewPager2 pager,
            @NonNull View divider) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        FixDragLayout result = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return result;
    }

    @NonNull
    public final FixDragLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return rootView;
    }
}
