package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a language item with an icon and a label. It has no inflate or bind method, so
 * callers must use the constructor.
 */
public final class LayoutItemLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;

    public LayoutItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        return this.rootView;
    }
}
