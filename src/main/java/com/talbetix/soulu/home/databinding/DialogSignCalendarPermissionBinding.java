package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the calendar permission dialog, with a title and a message.
 */
public final class DialogSignCalendarPermissionBinding implements ViewBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The two TextView parameters have the same type, so swapping title and message still
     * compiles.
     */
    public DialogSignCalendarPermissionBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Trace calls are opened twice and closed twice so they stay balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        return constraintLayout;
    }
}
