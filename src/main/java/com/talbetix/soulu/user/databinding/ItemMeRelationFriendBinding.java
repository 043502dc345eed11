package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binds a friend row: a round avatar with a name and a subtitle line.
 */
public final class ItemMeRelationFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView friendAvatar;

    @NonNull
    public final TextView friendName;

    @NonNull
    public final TextView friendSubtitle;

    /**
     * The first TextView is the name and the second is the subtitle. A same-typed argument swap
     * compiles and silently exchanges the two lines.
     */
    public ItemMeRelationFriendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.friendAvatar = circleImageView;
        this.friendName = textView;
        this.friendSubtitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // This wraps the delegated call in its own span, so one getRoot call yields two nested
        // spans with the same label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // The span here must close before the field value is returned, to keep the enclosing
        // getRoot span balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        return constraintLayout;
    }
}
