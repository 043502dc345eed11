package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds a ConstraintLayout root with a circular avatar image, an icon image and a label text view.
 * No bind method exists, so it is built only through the constructor.
 */
public final class ViewFloatMatchGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    public ViewFloatMatchGuideBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CircleImageView avatarImage,
                                       @NonNull AppCompatImageView iconImage,
                                       @NonNull TextView labelText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begins are closed by two ends in reverse order before the stored root is returned.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/ViewFloatMatchGuideBinding");
        return rootView;
    }

}
