package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binds a photo row that exposes only its root layout and a round avatar view.
 */
public final class ItemInformationMomentsPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    public ItemInformationMomentsPhotoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView) {
        this.rootLayout = constraintLayout;
        this.avatar = circleImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two begin calls under one label are closed by two end calls in reverse order. The
        // nesting must stay balanced if a pair is removed.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsPhotoBinding");
        return this.rootLayout;
    }
}
