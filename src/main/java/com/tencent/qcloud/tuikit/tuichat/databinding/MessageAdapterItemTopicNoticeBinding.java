/*
 * Binds the topic notice layout: it inflates the layout and finds a TextView with id text under a
 * FrameLayout root. Inflate passes the root to bind, which builds the instance through the private
 * constructor only when that view exists. An absent view ends in a NullPointerException naming the
 * id.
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

public final class MessageAdapterItemTopicNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView text;

    private MessageAdapterItemTopicNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterItemTopicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterItemTopicNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets this layout's root instead of the parent;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.message_adapter_item_topic_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterItemTopicNoticeBinding bind(@NonNull View rootView) {
        // Holds the id last searched, so the exception can name it.
        int id;
        missingId: {
            id = R.id.text;
            // Searched among the root's descendants; a null result falls through the labelled
            // block to the throw.
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // Raises ClassCastException if the root is not a FrameLayout.
                return new MessageAdapterItemTopicNoticeBinding((FrameLayout) rootView, text);
            }
        }
        // For a missing view, the message ends with the resource name of the text id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
