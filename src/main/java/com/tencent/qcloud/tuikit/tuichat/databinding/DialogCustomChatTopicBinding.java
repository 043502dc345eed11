/*
 * Binds the dialog_custom_chat_topic layout, whose root FrameLayout is also its only bound view.
 * inflate creates the tree detached, adds it to the parent when asked, and passes it to bind,
 * which needs no child lookups.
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

public final class DialogCustomChatTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView; bind passes the root for both.
     */
    @NonNull
    public final FrameLayout flContainer;

    private DialogCustomChatTopicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @NonNull
    public static DialogCustomChatTopicBinding bind(@NonNull View rootView) {
        // With no children to find, the only check is for a null root, which is reported by the
        // parameter name. A root of another type fails the FrameLayout cast with
        // ClassCastException.
        if (rootView != null) {
            return new DialogCustomChatTopicBinding((FrameLayout) rootView, (FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogCustomChatTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomChatTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.dialog_custom_chat_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
