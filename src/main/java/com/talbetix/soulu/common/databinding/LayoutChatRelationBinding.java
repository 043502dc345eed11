package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the chat relation layout: an icon and a label under a FrameLayout root.
 */
public final class LayoutChatRelationBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView labelText;

    /**
     * Arguments are root, icon, then label.
     */
    public LayoutChatRelationBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.iconView = imageView;
        this.labelText = textView;
    }

    /**
     * Delegates to getRootLayout, so both return the same FrameLayout instance.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        return frameLayout;
    }

    /**
     * Typed root accessor, traced under the getRoot name.
     */
    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        FrameLayout frameLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        return frameLayout;
    }
}
