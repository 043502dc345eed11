/*
 * Inflates user_item_voice_rec through inflate, or wraps an existing tree through bind. bind finds
 * the text view by R.id.text_view and throws a NullPointerException naming that id if it is
 * absent. The constructor stores the root and that view, and getRoot returns the root.
 */
package com.talbetix.soulu.user.databinding;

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

/**
 * View binding for a voice recommendation item: its root container and its text.
 */
public final class UserItemVoiceRecBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from R.id.text_view; the field name differs from the id.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The text view argument is kept as tvContent.
     */
    public UserItemVoiceRecBinding(@NonNull ConstraintLayout layout, @NonNull TextView tvContent) {
        this.rootLayout = layout;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        // The root is read before the nested trace sections open and close.
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        return constraintLayout;
    }

    @NonNull
    public static UserItemVoiceRecBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemVoiceRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root is returned. Attaching is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.user_item_voice_rec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemVoiceRecBinding bind(@NonNull View rootView) {
        int id;
        // id holds R.id.text_view when the break fires, so the error names that view.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }


            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new UserItemVoiceRecBinding((ConstraintLayout) rootView, textView);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
