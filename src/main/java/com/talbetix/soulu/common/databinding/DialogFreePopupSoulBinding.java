package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a FrameLayout root and six child views. It has no inflate method, so callers must
 * build it through the constructor.
 */
public final class DialogFreePopupSoulBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final View view;

    /**
     * Argument order matches the field order. The three TextView arguments share a type, so
     * swapping them would compile but bind the wrong views.
     */
    public DialogFreePopupSoulBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull CircleImageView circleImageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        this.root = frameLayout;
        this.textView = textView;
        this.circleImageView = circleImageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.appCompatTextView = appCompatTextView;
        this.view = view;
    }

    /**
     * Returns the FrameLayout passed to the constructor, with balanced trace calls around it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        return this.root;
    }
}
