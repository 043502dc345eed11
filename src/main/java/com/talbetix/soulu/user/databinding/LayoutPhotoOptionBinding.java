package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the photo option layout; it keeps only the root, and getRoot hands it back.
 */
public final class LayoutPhotoOptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the layout is stored; the image and text views passed in are not kept as fields.
     */
    public LayoutPhotoOptionBinding(@NonNull ConstraintLayout layout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begin and end calls are nested pairs; each begin here is matched by an end before
        // returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPhotoOptionBinding");
        return this.rootLayout;
    }
}
