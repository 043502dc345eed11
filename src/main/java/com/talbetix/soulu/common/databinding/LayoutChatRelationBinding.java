/*
 * Binds a FrameLayout-rooted chat relation layout holding an icon and a label. Both inflate
 * overloads load R.layout.layout_chat_relation and pass the root to bind, which checks image_view
 * then text_view and throws a NullPointerException naming the first one missing. getRoot delegates
 * to getRootLayout, so both return the stored root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutChatRelationBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView labelText;

    /**
     * bind supplies image_view as iconView and text_view as labelText.
     */
    public LayoutChatRelationBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        // getRootLayout opens its own getRoot span, nesting it inside the one opened here.
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        FrameLayout frameLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutChatRelationBinding");
        return frameLayout;
    }

    @NonNull
    public static LayoutChatRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only determines the root's layout parameters.
        View root = inflater.inflate(R.layout.layout_chat_relation, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatRelationBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the throw, leaving id on the failed ID.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another top view type throws ClassCastException.
            return new LayoutChatRelationBinding((FrameLayout) rootView, imageView, textView);
        }
        // For example, a missing image_view ends the checks at once, so text_view is never looked
        // up and the message names image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
