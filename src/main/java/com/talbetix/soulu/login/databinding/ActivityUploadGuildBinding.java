package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding with a root and one text view.
 */
public final class ActivityUploadGuildBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView guildText;

    /**
     * The root comes first and the text view second; both are stored unchanged.
     */
    public ActivityUploadGuildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guildText) {
        this.rootView = rootView;
        this.guildText = guildText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace calls open and close in nested pairs around the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        return rootView;
    }
}
