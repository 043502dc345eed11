package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binds a relation view with two avatars, an inner container, a list and four texts under a
 * ConstraintLayout root.
 */
public final class FragmentMeRelationBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CircleImageView partnerAvatar;
    @NonNull
    public final ConstraintLayout relationContainer;
    @NonNull
    public final RecyclerView relationList;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The two ConstraintLayouts are the root and then relationContainer. The four TextViews map in
     * order to name, subtitle, status and count. Every same-typed group depends on argument order.
     */
    public FragmentMeRelationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull CircleImageView circleImageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.avatarView = circleImageView;
        this.partnerAvatar = circleImageView2;
        this.relationContainer = constraintLayout2;
        this.relationList = recyclerView;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.countText = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The doubled trace begin/end pairs wrap only the root read and must remain matched.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        return constraintLayout;
    }
}
