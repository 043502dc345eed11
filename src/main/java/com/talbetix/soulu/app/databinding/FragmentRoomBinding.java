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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    /** The same tab strip as roomTabLayout, under the name the page's handlers read. */
    @NonNull
    public final RoomTabLayout tabLayout;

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
        this.tabLayout = roomTabLayout;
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

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.search_image;
            AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.more_image;
            AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.share_image;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.room_tab_layout;
            RoomTabLayout roomTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomTabLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new FragmentRoomBinding((FrameLayout) rootView, backImage, searchImage, moreImage, shareImage, tabContainer, roomTabLayout, divider, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
