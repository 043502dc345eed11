/*
 * Binds the room_msg_chat_pic layout: its FrameLayout root and the CircleImageView with ID
 * pic_image. inflate creates the tree and passes its root to bind, which requires pic_image and
 * wraps both views; bind also works on a tree inflated elsewhere.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomMsgChatPicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CircleImageView picImage;

    public RoomMsgChatPicBinding(
            @NonNull FrameLayout root,
            @NonNull CircleImageView picImage) {
        this.root = root;
        this.picImage = picImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgChatPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgChatPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not parent, is returned; attaching
        // happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.room_msg_chat_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgChatPicBinding bind(@NonNull View rootView) {
        // With one required child the labeled block has a single exit: a missing pic_image breaks
        // to the exception, which names that ID.
        int id;
        missingId: {
            id = R.id.pic_image;
            CircleImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            // ClassCastException results if the layout root is not a FrameLayout.
            return new RoomMsgChatPicBinding((FrameLayout) rootView, picImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
