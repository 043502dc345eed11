package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a chat tag: a FrameLayout root wrapping one text view.
 */
public final class ViewChatTagBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final AppCompatTextView tagText;

    /**
     * Stores the two views as given.
     */
    public ViewChatTagBinding(@NonNull FrameLayout rootView,
        @NonNull AppCompatTextView tagText
    ) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
