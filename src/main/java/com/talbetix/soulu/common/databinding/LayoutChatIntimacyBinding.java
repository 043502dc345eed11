package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the chat intimacy layout: an icon and a text under a LinearLayout root.
 */
public final class LayoutChatIntimacyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * The TextView parameter is named textView2 so that it does not clash with the textView field.
     */
    public LayoutChatIntimacyBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.iconView = appCompatImageView;
        this.textView = textView2;
    }

    /**
     * Delegates to getRootLayout, so both calls return the same LinearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        LinearLayout linearLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        return linearLayout;
    }

    /**
     * Typed root accessor; it is traced under the name getRoot, the same as the View accessor.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatIntimacyBinding");
        return linearLayout;
    }
}
