/*
 * Gives typed access to the notification permission dialog layout: two text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves ok, then
 * tv_not_open, and throws on the first one that is absent.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogSignNotificationPermissionBinding implements ViewBinding {

    /**
     * Filled from id tv_not_open.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from id ok.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this in the shown code, with both texts already found.
     */
    public DialogSignNotificationPermissionBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested begin/end trace pairs that share a label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogSignNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the attach is done by hand if requested.
        View root = inflater.inflate(R.layout.dialog_sign_notification_permission, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignNotificationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // If ok is found and tv_not_open is not, the break leaves id at tv_not_open and that name
        // goes into the message.
        missingId: {
            id = R.id.ok;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_not_open;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogSignNotificationPermissionBinding((ConstraintLayout) rootView, titleText, messageText);
        }
        // Turns the id into its resource name so the error names the missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
