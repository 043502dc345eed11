/*
 * Gives typed access to the calendar permission dialog layout: a title and a message text under a
 * ConstraintLayout root. inflate creates the tree and calls bind; bind checks title_text, then
 * message_text, and throws on the first one that is absent.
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

public final class DialogSignCalendarPermissionBinding implements ViewBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this in the shown code, after both texts have been found.
     */
    public DialogSignCalendarPermissionBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root inside two nested begin/end trace pairs that share one label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCalendarPermissionBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogSignCalendarPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignCalendarPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is handled by the flag
        // below.
        View root = inflater.inflate(R.layout.dialog_sign_calendar_permission, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignCalendarPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup ran last, so if title_text is present and message_text is
        // absent, the error names message_text.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout as the layout's root.
            return new DialogSignCalendarPermissionBinding((ConstraintLayout) rootView, titleText, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the missing id is appended to a fixed prefix to form the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
