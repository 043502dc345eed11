package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a lucky-packet detail row: avatar, icon, divider, title and subtitle under a
 * ConstraintLayout root.
 */
public final class ItemLordeNiaDetailBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored by position; the two TextViews go to title then subtitle, so their
     * order matters.
     */
    public ItemLordeNiaDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull CircleImageView circleImageView, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.icon = appCompatImageView;
        this.avatar = circleImageView;
        this.divider = view;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Returns the root layout given to the constructor; the trace calls are nested in matched
     * begin and end pairs.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaDetailBinding");
        return this.rootView;
    }
}
