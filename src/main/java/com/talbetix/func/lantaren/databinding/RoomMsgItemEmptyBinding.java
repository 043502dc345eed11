/*
 * Wraps the room_msg_item_empty layout, whose FrameLayout root is the only view referenced;
 * inflate builds the tree and bind wraps its root without any ID lookup.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the first constructor argument is the root.
 */
public final class RoomMsgItemEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public RoomMsgItemEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMsgItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; addView then needs parent non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.room_msg_item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, bind never throws the missing-view NullPointerException; its
     * only failure is ClassCastException when rootView is not a FrameLayout.
     */
    @NonNull
    public static RoomMsgItemEmptyBinding bind(@NonNull View rootView) {
        return new RoomMsgItemEmptyBinding((FrameLayout) rootView);
    }
}
