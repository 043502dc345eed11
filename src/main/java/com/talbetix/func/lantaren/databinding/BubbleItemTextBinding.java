package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a bubble item whose only bound child is the message text inside a FrameLayout root.
 */
public final class BubbleItemTextBinding implements ViewBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Both arguments are expected non-null; the constructor stores them without checking.
     */
    public BubbleItemTextBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
