/*
 * Inflates or wraps user_room_top_layout, whose root is a LinearLayout, and keeps two descendants:
 * a plain View with id v_status_bar and a FrameLayout with id fl_top_container. bind finds them in
 * that order and throws a NullPointerException naming the first missing id. The constructor stores
 * all three references.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the first constructor argument is the root.
 */
public final class UserRoomTopLayoutBinding implements ViewBinding {
    /**
     * The root field is named rootView, the same name as bind's parameter; getRoot returns this
     * field.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view with the id v_status_bar satisfies bind.
     */
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final FrameLayout flTopContainer;

    public UserRoomTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull View vStatusBar, @NonNull FrameLayout flTopContainer) {
        this.rootView = rootView;
        this.vStatusBar = vStatusBar;
        this.flTopContainer = flTopContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Balanced, nested trace sections, then the root field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserRoomTopLayoutBinding");
        return rootView;
    }

    @NonNull
    public static UserRoomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRoomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An unattached inflate means bind receives this layout's root. Manual attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.user_room_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRoomTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup in progress, so a break reports the view that was not found.
        missingId: {
            id = R.id.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            id = R.id.fl_top_container;
            FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (flTopContainer == null) {
                break missingId;
            }

            // The parameter rootView is cast to LinearLayout here, which throws ClassCastException
            // for any other root type.
            return new UserRoomTopLayoutBinding((LinearLayout) rootView, vStatusBar, flTopContainer);
        }
        // Example: if fl_top_container is absent, v_status_bar was found and id is
        // R.id.fl_top_container here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
