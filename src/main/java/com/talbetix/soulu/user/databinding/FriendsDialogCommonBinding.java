package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of one dialog layout; every field is set once in the constructor and never
 * reassigned.
 */
public final class FriendsDialogCommonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatEditText inputText;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;

    /**
     * Only eight of the nine views passed in are kept as fields; rootView becomes rootLayout,
     * which getRoot returns.
     */
    public FriendsDialogCommonBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView, @NonNull FrameLayout contentLayout, @NonNull AppCompatImageView closeImage, @NonNull LinearLayout noticeLayout, @NonNull AppCompatEditText inputText, @NonNull ProgressButton progressButton, @NonNull TextView statusText, @NonNull View divider) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.inputText = inputText;
        this.progressButton = progressButton;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Each beginTrace here is matched by an endTrace below, so the trace nesting is balanced
        // when the method returns.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FriendsDialogCommonBinding");
        return rootLayout;
    }
}
