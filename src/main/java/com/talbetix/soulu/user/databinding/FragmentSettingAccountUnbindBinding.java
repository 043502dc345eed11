package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for a ConstraintLayout-rooted layout with a FrameLayout, an icon and three
 * TextViews. All references are final and assigned once.
 */
public final class FragmentSettingAccountUnbindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    /**
     * titleText, messageText and confirmText are all TextViews taken by position, so the argument
     * order alone decides which widget each field names. Reordering the parameters without
     * reordering the callers silently mislabels them.
     */
    public FragmentSettingAccountUnbindBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView messageText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        return root;
    }
}
