package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the call-end activity; the root frame holds a single content container.
 */
public final class ActivityCallEndBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    public ActivityCallEndBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
