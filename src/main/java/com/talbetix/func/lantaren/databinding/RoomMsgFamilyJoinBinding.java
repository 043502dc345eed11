/*
 * Binds the room_msg_family_join_ layout to its FrameLayout root and the TextView with ID tv_join.
 * bind requires both tv_join and tv_msg_content to be present before building the binding, and the
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RoomMsgFamilyJoinBinding implements ViewBinding {
    @NonNull
    public final TextView joinText;
    @NonNull
    public final FrameLayout root;

    public RoomMsgFamilyJoinBinding(
            @NonNull FrameLayout root,
            @NonNull TextView joinText) {
        this.root = root;
        this.joinText = joinText;
    }

    @NonNull
    public static RoomMsgFamilyJoinBinding bind(@NonNull View view) {
        // id starts at tv_join and moves to tv_msg_content only after the join view is found, so
        // the exception names the first lookup that failed. For example, tv_join present and
        // tv_msg_content absent gives a message naming tv_msg_content.
        int id = R.id.tv_join;
        TextView joinText = ViewBindings.findChildViewById(view, R.id.tv_join);
        if (joinText != null) {
            id = R.id.tv_msg_content;
            TextView msgContentText = ViewBindings.findChildViewById(view, R.id.tv_msg_content);
            if (msgContentText != null) {
                return new RoomMsgFamilyJoinBinding((FrameLayout) view, joinText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgFamilyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgFamilyJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; with attachToParent true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.room_msg_family_join_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
