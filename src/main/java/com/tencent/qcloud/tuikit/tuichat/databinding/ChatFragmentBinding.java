/*
 * Wraps the chat_fragment layout: inflate creates the view tree and hands its root to bind, which
 * finds the two required child views by ID and builds an immutable holder around them. Callers
 * then reach the views through the public fields and the root through getRoot. The constructor is
 * private and only bind calls it, after both lookups succeed, so a returned binding always holds
 * non-null views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public final class ChatFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatView chatLayout;

    @NonNull
    public final TextView tvSettingTip;

    private ChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ChatView chatLayout,
            @NonNull TextView tvSettingTip) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.tvSettingTip = tvSettingTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes from the XML get no
        // parent-derived layout params and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attach is false so the inflater returns the
        // layout root itself rather than the parent, which is what bind expects. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.chat_layout;
            ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.tv_setting_tip;
            TextView tvSettingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingTip == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new ChatFragmentBinding((ConstraintLayout) rootView, chatLayout, tvSettingTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
