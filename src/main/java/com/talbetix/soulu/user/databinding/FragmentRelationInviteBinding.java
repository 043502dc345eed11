package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.material.tabs.TabLayout;
import com.talbetix.soulu.common.widget.SweetImageView;

/**
 * View binding for a FrameLayout-rooted layout with an input field, a header and a content
 * ConstraintLayout, a tab strip, a list and two text views. Every field is final and assigned once
 * in the constructor.
 */
public final class FragmentRelationInviteBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SweetImageView sweetImageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Twelve views are taken positionally, and several share a type (two FrameLayouts, two
     * ConstraintLayouts, three TextViews). Passing same-typed views in the wrong order still
     * compiles but binds the wrong widgets, so callers must follow this exact sequence.
     */
    public FragmentRelationInviteBinding(
            @NonNull FrameLayout root,
            @NonNull EditText inputText,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SweetImageView sweetImageView,
            @NonNull TabLayout tabLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.inputText = inputText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.sweetImageView = sweetImageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        return root;
    }
}
