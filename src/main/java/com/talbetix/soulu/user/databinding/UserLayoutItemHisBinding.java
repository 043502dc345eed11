package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientTextView;

/**
 * View binding for a history list item with a gradient tag, a text line and an operation time
 * text.
 */
public final class UserLayoutItemHisBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GradientTextView gradientTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Parameter names show the mapping: tag goes to gradientTextView, text to textView and
     * operateTime to textView2; the field names alone do not say which text is which.
     */
    public UserLayoutItemHisBinding(@NonNull ConstraintLayout layout, @NonNull GradientTextView tag, @NonNull TextView text, @NonNull TextView operateTime) {
        this.rootLayout = layout;
        this.gradientTextView = tag;
        this.textView = text;
        this.textView2 = operateTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is read first, then begin and end trace calls are nested two deep and closed.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        return constraintLayout;
    }
}
