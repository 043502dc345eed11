package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a LinearLayout root and four TextViews. It has no inflate method, so it is built
 * through the constructor.
 */
public final class DialogMatchSwitchTipBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * The four TextView arguments share a type, so their order alone decides which field each one
     * fills.
     */
    public DialogMatchSwitchTipBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Returns the LinearLayout root, with balanced trace calls around it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        return this.root;
    }
}
