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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    @NonNull
    public final View headerBackground;

    public FragmentRoomAllBinding(
            @NonNull FixDragLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout headerFrame,
            @NonNull FrameLayout contentFrame,
            @NonNull CustomTabLayout tabLayout,
            @NonNull ViewPager2 pager,
            @NonNull View divider,
            @NonNull View headerBackground) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.divider = divider;
        this.headerBackground = headerBackground;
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

    @NonNull
    public static FragmentRoomAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.header_frame;
            FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (headerFrame == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_background;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }

            return new FragmentRoomAllBinding((FixDragLayout) rootView, appBar, headerFrame, contentFrame, tabLayout, pager, divider, headerBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
