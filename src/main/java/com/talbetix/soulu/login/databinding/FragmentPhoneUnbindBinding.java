package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the unbind fragment views: a container frame and one message text.
 */
public final class FragmentPhoneUnbindBinding implements ViewBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * The container comes before the message, so callers must use this argument order.
     */
    public FragmentPhoneUnbindBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both trace pairs are closed in reverse order before the root is returned.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        return rootView;
    }
}
