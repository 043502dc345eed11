package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.common.widget.RoomTabLayout;

public final class FragmentRoomBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView searchImage;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final RoomTabLayout roomTabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    public FragmentRoomBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView backImage,
            @NonNull AppCompatImageView searchImage,
            @NonNull AppCompatImageView moreImage,
            @NonNull AppCompatImageView shareImage,
            @NonNull LinearLayout tabContainer,
            @NonNull RoomTabLayout roomTabLayout,
            @NonNull View divider,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.moreImage = moreImage;
        this.shareImage = shareImage;
        this.tabContainer = tabContainer;
        this.roomTabLayout = roomTabLayout;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        FrameLayout result = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return result;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return rootView;
    }
}
