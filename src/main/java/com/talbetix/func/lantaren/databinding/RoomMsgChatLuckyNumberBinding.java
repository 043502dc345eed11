/*
 * Binds the room_msg_chat_lucky_number layout: a FrameLayout root, an SVGAImageView with ID
 * lucky_animation and a NumTextView with ID lucky_number_text. The inflate overloads inflate the
 * layout and delegate to bind, which finds both children in order and throws naming the first one
 * absent. Constructor parameters put the root first, then the children in lookup order.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.NumTextView;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomMsgChatLuckyNumberBinding implements ViewBinding {
    @NonNull
    public final SVGAImageView luckyAnimation;
    @NonNull
    public final NumTextView luckyNumberText;
    @NonNull
    public final FrameLayout root;

    public RoomMsgChatLuckyNumberBinding(
            @NonNull FrameLayout root,
            @NonNull SVGAImageView luckyAnimation,
            @NonNull NumTextView luckyNumberText) {
        this.root = root;
        this.luckyAnimation = luckyAnimation;
        this.luckyNumberText = luckyNumberText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgChatLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgChatLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; addView then attaches it
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.room_msg_chat_lucky_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgChatLuckyNumberBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, with lucky_animation found and
        // lucky_number_text absent, the break leaves id at R.id.lucky_number_text and the message
        // names it.
        int id;
        missingId: {
            id = R.id.lucky_animation;
            SVGAImageView luckyAnimation = ViewBindings.findChildViewById(rootView, id);
            if (luckyAnimation == null) {
                break missingId;
            }

            id = R.id.lucky_number_text;
            NumTextView luckyNumberText = ViewBindings.findChildViewById(rootView, id);
            if (luckyNumberText == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; throws ClassCastException if the root is not
            // a FrameLayout.
            return new RoomMsgChatLuckyNumberBinding((FrameLayout) rootView, luckyAnimation, luckyNumberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
