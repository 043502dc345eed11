package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of one recommended-person item, all non-null, so callers can use them without
 * null checks.
 */
public final class SoulItemRecPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;

    public SoulItemRecPeopleBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar, @NonNull ImageView icon, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.icon = icon;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Trace calls are nested in pairs and closed in reverse order; adding or removing a begin
        // without its matching end unbalances the trace.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        ConstraintLayout root = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/SoulItemRecPeopleBinding");
        return root;
    }
}
