package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for a plain text message that exposes only its FrameLayout root.
 */
public final class RoomMsgTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public RoomMsgTextBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    /**
     * Returns the FrameLayout passed in as rootView.
     */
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
        View root = inflater.inflate(R.layout.room_msg_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgTextBinding bind(@NonNull View rootView) {
        return new RoomMsgTextBinding((FrameLayout) rootView);
    }
}
