/*
 * Inflates layout_user_center_room and binds its two children, the enter button and the
 * placeholder view, to non-null fields. It throws with the resource name when either is missing.
 * getRoot brackets its read between TraceLog.beginTrace and TraceLog.endTrace calls, labelled with
 * the method name and this class's path.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

/**
 * View binding for the user center's room entry: the enter button and the placeholder kept in its
 * place.
 */
public final class LayoutUserCenterRoomBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView roomEnterButton;

    @NonNull
    public final View roomEnterPlaceholder;

    public LayoutUserCenterRoomBinding(@NonNull FrameLayout rootView, @NonNull TextView roomEnterButton, @NonNull View roomEnterPlaceholder) {
        this.rootView = rootView;
        this.roomEnterButton = roomEnterButton;
        this.roomEnterPlaceholder = roomEnterPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end use the same two labels, and both run on every call, since reading the
        // field between them cannot throw.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterRoomBinding");
        FrameLayout root = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterRoomBinding");
        return root;
    }

    @NonNull
    public static LayoutUserCenterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCenterRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. A true attachToParent adds the view afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_user_center_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserCenterRoomBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup, id still holds the missing view's id. If only room_enter_placeholder
        // is absent, the message names it, not room_enter_button.
        missingId: {
            id = R.id.room_enter_button;
            TextView roomEnterButton = ViewBindings.findChildViewById(rootView, id);
            if (roomEnterButton == null) {
                break missingId;
            }

            id = R.id.room_enter_placeholder;
            View roomEnterPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (roomEnterPlaceholder == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, and any other root type throws ClassCastException.
            return new LayoutUserCenterRoomBinding((FrameLayout) rootView, roomEnterButton, roomEnterPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
