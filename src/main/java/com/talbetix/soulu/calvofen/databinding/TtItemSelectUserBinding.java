/*
 * Gives typed access to the ConstraintLayout root, a CircleImageView and an ImageView of the
 * tt_item_select_user layout. inflate produces the tree and passes it to bind, which finds both
 * children by ID and throws if either is missing.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtItemSelectUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView iconView;

    public TtItemSelectUserBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull CircleImageView avatarView,
                                   @NonNull ImageView iconView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The read of rootLayout is wrapped in two nested begin/end trace pairs tagged "getRoot".
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        return result;
    }

    @NonNull
    public static TtItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only supplying layout params; attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.tt_item_select_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtItemSelectUserBinding bind(@NonNull View rootView) {
        int id;
        // avatar_view is checked first, so if both IDs are missing the message names avatar_view;
        // if only icon_view is missing, the message names icon_view.
        missingId: {
            id = R.id.avatar_view;
            // Only the root's descendants are searched, and a view under this ID that is not a
            // CircleImageView throws ClassCastException on assignment.
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new TtItemSelectUserBinding((ConstraintLayout) rootView, avatarView, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
