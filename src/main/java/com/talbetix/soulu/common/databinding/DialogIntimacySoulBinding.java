package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a FrameLayout root and ten child views. The field named frameLayout is a child view,
 * separate from root.
 */
public final class DialogIntimacySoulBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final CircleImageView circleImageView2;

    @NonNull
    public final View view;

    /**
     * The first FrameLayout argument becomes root and the second becomes the field frameLayout.
     * Swapping them compiles, so keep their order.
     */
    public DialogIntimacySoulBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView3, @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull CircleImageView circleImageView, @NonNull TextView textView4, @NonNull CircleImageView circleImageView2, @NonNull View view) {
        this.root = frameLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.appCompatImageView = appCompatImageView;
        this.textView3 = textView3;
        this.frameLayout = frameLayout2;
        this.appCompatTextView = appCompatTextView;
        this.circleImageView = circleImageView;
        this.textView4 = textView4;
        this.circleImageView2 = circleImageView2;
        this.view = view;
    }

    /**
     * Returns the root FrameLayout, not the child field named frameLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        return this.root;
    }
}
