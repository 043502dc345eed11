/*
 * Binds the room_msg_text_enter_room layout: a ConstraintLayout root with a plain View (ID
 * divider_view), a SvgaView (ID enter_animation) and a MarqueeTextView (ID marquee_text). The
 * inflate overloads build the tree and pass its root to bind, which finds the three children in
 * that order and builds the binding only when all are found. The object holds final references and
 * nothing else.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomMsgTextEnterRoomBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final SvgaView enterAnimation;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Takes the root first and then the children in the order bind looks them up.
     */
    public RoomMsgTextEnterRoomBinding(
            @NonNull ConstraintLayout root,
            @NonNull View dividerView,
            @NonNull SvgaView enterAnimation,
            @NonNull MarqueeTextView marqueeText) {
        this.root = root;
        this.dividerView = dividerView;
        this.enterAnimation = enterAnimation;
        this.marqueeText = marqueeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgTextEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgTextEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false inflate returns the layout root rather than parent; addView
        // attaches it when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.room_msg_text_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgTextEnterRoomBinding bind(@NonNull View rootView) {
        // id follows the current lookup. If divider_view and enter_animation are found but
        // marquee_text is not, the break leaves id at R.id.marquee_text and the message names it.
        int id;
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.enter_animation;
            SvgaView enterAnimation = ViewBindings.findChildViewById(rootView, id);
            if (enterAnimation == null) {
                break missingId;
            }

            id = R.id.marquee_text;
            MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new RoomMsgTextEnterRoomBinding((ConstraintLayout) rootView, dividerView, enterAnimation, marqueeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
