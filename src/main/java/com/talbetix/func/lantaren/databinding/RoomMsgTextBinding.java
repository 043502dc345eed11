/*
 * Binds the room_msg_text layout: inflate builds the tree from the layout, and bind looks up the
 * TextView with ID tv_msg_content, then wraps it with the root. bind can also be called on a tree
 * inflated elsewhere.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for a plain text message: its FrameLayout root and the message text.
 */
public final class RoomMsgTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMsgContent;

    public RoomMsgTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsgContent) {
        this.root = rootView;
        this.tvMsgContent = tvMsgContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching through addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.room_msg_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgTextBinding bind(@NonNull View rootView) {
        // With a single required child, a plain if replaces the labeled block. A missing
        // tv_msg_content throws NullPointerException naming that ID, and a root that is not a
        // FrameLayout throws ClassCastException at the return.
        int id = R.id.tv_msg_content;
        TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
        if (tvMsgContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RoomMsgTextBinding((FrameLayout) rootView, tvMsgContent);
    }
}
