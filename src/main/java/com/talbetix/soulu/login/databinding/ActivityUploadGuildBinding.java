/*
 * Binds the activity_upload_guild layout, keeping its ConstraintLayout root and one TextView. bind
 * looks up the view with id tv_next, stores it as guildText and throws with that id's resource
 * name when it is absent.
 */
package com.talbetix.soulu.login.databinding;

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

public final class ActivityUploadGuildBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id tv_next, so the field name and the id differ.
     */
    @NonNull
    public final TextView guildText;

    public ActivityUploadGuildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guildText) {
        this.rootView = rootView;
        this.guildText = guildText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Balanced nested trace calls around returning the root.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding");
        return rootView;
    }

    @NonNull
    public static ActivityUploadGuildBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadGuildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_upload_guild, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadGuildBinding bind(@NonNull View rootView) {
        // There is only one lookup, so a thrown exception always names tv_next.
        int id;
        missingId: {
            id = R.id.tv_next;
            TextView guildText = ViewBindings.findChildViewById(rootView, id);
            if (guildText == null) {
                break missingId;
            }

            // A root other than a ConstraintLayout throws ClassCastException at this cast.
            return new ActivityUploadGuildBinding((ConstraintLayout) rootView, guildText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
