package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a hidden-visitor item: a circular avatar and five text views inside a
 * ConstraintLayout root.
 */
public final class ItemVisitorHideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Values are stored in parameter order, so the textViewN fields match the order of the
     * caller's arguments.
     */
    public ItemVisitorHideBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView avatarImage, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        // Always returns the constructor's root without lookup or copying.
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        return constraintLayout;
    }
}
