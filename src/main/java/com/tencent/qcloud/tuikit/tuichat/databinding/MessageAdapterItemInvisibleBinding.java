/*
 * Inflates the layout for an item with no child views to look up, and keeps only its FrameLayout
 * root. Either inflate overload leads to bind, which casts the root and hands it to the private
 * constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterItemInvisibleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private MessageAdapterItemInvisibleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterItemInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterItemInvisibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the new FrameLayout, not the parent;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.message_adapter_item_invisible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterItemInvisibleBinding bind(@NonNull View rootView) {
        // Checks for null explicitly, because no child lookup here would otherwise fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check on the layout; a root of any other type raises
        // ClassCastException.
        return new MessageAdapterItemInvisibleBinding((FrameLayout) rootView);
    }
}
