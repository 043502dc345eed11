package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the push permission bottom dialog, with a close icon, a container and a title.
 */
public final class BottomDialogPushPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView topClose;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final TextView topTransparentdialogTitle;

    /**
     * The root layout is the last parameter here, not the first, so callers must not pass it in
     * field order.
     */
    public BottomDialogPushPermissionBinding(@NonNull ImageView topClose,
                                             @NonNull LinearLayout topContainer,
                                             @NonNull TextView topTransparentdialogTitle,
                                             @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.topClose = topClose;
        this.topContainer = topContainer;
        this.topTransparentdialogTitle = topTransparentdialogTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace pairs close in reverse order before the root view is returned.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        return rootView;
    }
}
