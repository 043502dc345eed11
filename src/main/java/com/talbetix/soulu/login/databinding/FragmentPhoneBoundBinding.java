package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the bound phone fragment views: two labels and one action button.
 */
public final class FragmentPhoneBoundBinding implements ViewBinding {

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressButton actionButton;

    /**
     * The button comes second, ahead of both labels, so callers must use this argument order.
     */
    public FragmentPhoneBoundBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton actionButton, @NonNull TextView label1, @NonNull TextView label2) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace pairs are nested, so the inner end runs before the outer one.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        return rootView;
    }
}
