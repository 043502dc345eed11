package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.widget.HomeRelatedTabLayout;

public final class FragmentRoomRelatedBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final HomeRelatedTabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    public FragmentRoomRelatedBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout contentFrame,
            @NonNull ImageView emptyImage,
            @NonNull HomeRelatedTabLayout tabLayout,
            @NonNull ViewPager2 pager,
            @NonNull View divider) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.emptyImage = emptyImage;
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
        LinearLayout result = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return result;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return rootView;
    }
}
