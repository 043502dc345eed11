/*
 * Binds the room_send_rebate_ layout: a FrameLayout root and two TextViews, sendButton from ID
 * send_btn and contentText from ID tv_msg_content. bind looks up send_btn first and tv_msg_content
 * second, and builds the binding only if both exist; the inflate overloads inflate the layout and
 * delegate to bind.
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

public final class RoomSendRebateBinding implements ViewBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView sendButton;

    /**
     * Both children are TextViews, so swapping sendButton and contentText still compiles; bind
     * passes them in this order.
     */
    public RoomSendRebateBinding(
            @NonNull FrameLayout root,
            @NonNull TextView sendButton,
            @NonNull TextView contentText) {
        this.root = root;
        this.sendButton = sendButton;
        this.contentText = contentText;
    }

    @NonNull
    public static RoomSendRebateBinding bind(@NonNull View view) {
        // id moves to tv_msg_content only after send_btn is found, so the exception names the
        // first view missing; with neither present it names send_btn.
        int id = R.id.send_btn;
        TextView sendButton = ViewBindings.findChildViewById(view, R.id.send_btn);
        if (sendButton != null) {
            id = R.id.tv_msg_content;
            TextView contentText = ViewBindings.findChildViewById(view, R.id.tv_msg_content);
            if (contentText != null) {
                return new RoomSendRebateBinding((FrameLayout) view, sendButton, contentText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomSendRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSendRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; addView then requires parent non-null.
        View root = inflater.inflate(R.layout.room_send_rebate_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
