package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for an undone task view whose root is a plain View rather than a layout class.
 */
public final class ViewUndoneTaskBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * status is kept as imageView and action as textView.
     */
    public ViewUndoneTaskBinding(@NonNull View view, @NonNull ImageView status, @NonNull TextView action) {
        this.rootView = view;
        this.imageView = status;
        this.textView = action;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A single trace pair surrounds the read of the root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewUndoneTaskBinding");
        View view = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewUndoneTaskBinding");
        return view;
    }
}
