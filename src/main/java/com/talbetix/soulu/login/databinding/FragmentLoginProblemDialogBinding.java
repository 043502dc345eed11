package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * The root here is a FrameLayout, not a ConstraintLayout, so code expecting the usual root type
 * must not cast it.
 */
public final class FragmentLoginProblemDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final GradientColorTextView titleText;

    /**
     * The title comes before the message, matching the order expected by callers.
     */
    public FragmentLoginProblemDialogBinding(@NonNull FrameLayout rootView, @NonNull GradientColorTextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Balanced nested trace pairs wrap the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        return rootView;
    }
}
