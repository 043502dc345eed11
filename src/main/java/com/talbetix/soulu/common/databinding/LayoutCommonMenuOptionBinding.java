package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a common menu option; only the ConstraintLayout root is kept as a field.
 */
public final class LayoutCommonMenuOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image and text arguments are accepted but not stored.
     */
    public LayoutCommonMenuOptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
    }

    /**
     * Returns the stored root inside matched trace begin and end calls.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        return this.rootView;
    }
}
