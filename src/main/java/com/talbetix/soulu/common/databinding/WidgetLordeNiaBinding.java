package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding with a ConstraintLayout root and a single required TextView; it has no inflate
 * method, so a caller builds it through the constructor.
 */
public final class WidgetLordeNiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public WidgetLordeNiaBinding(
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView
    ) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired and balanced before the root is returned.
        TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        return this.rootView;
    }
}
