package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds a tag item made of an icon and its text.
 */
public final class ItemMeHonorTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView tagIcon;

    @NonNull
    public final TextView tagText;

    public ItemMeHonorTagBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.tagIcon = appCompatImageView;
        this.tagText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two nested spans share one label, and each end must follow its begin. Dropping one line
        // of a pair would leave a span open.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        return this.rootLayout;
    }
}
