/*
 * Binds the system custom message layout: it inflates the layout, finds one TextView with id
 * msg_content_fl under a FrameLayout root, and keeps both. Either inflate overload ends in bind,
 * and bind alone calls the private constructor, so an instance exists only when that view was
 * found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterItemSystemCustomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView msgContentFl;

    private MessageAdapterItemSystemCustomBinding(@NonNull FrameLayout rootView, @NonNull TextView msgContentFl) {
        this.rootView = rootView;
        this.msgContentFl = msgContentFl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterItemSystemCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterItemSystemCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root rather than the parent, then attaches
        // it by hand if asked; that step needs a non-null parent.
        View root = inflater.inflate(R.layout.message_adapter_item_system_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterItemSystemCustomBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the throw below can name it when the lookup returns
        // null.
        int id;
        missingId: {
            id = R.id.msg_content_fl;
            // Searches only the root's descendants; the view must be a TextView in this layout,
            // unlike the FrameLayout under the same id in the notice layouts.
            TextView msgContentFl = ViewBindings.findChildViewById(rootView, id);
            if (msgContentFl != null) {
                return new MessageAdapterItemSystemCustomBinding((FrameLayout) rootView, msgContentFl);
            }
        }
        // Reached only when the TextView is absent; the message gives the id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
