/*
 * Binds the fragment_phone_unbind layout: a ConstraintLayout root, a FrameLayout and a TextView.
 * bind looks up btn_next as a FrameLayout stored in container, then tv_tip stored in messageText,
 * and throws naming the first one that is missing.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

public final class FragmentPhoneUnbindBinding implements ViewBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed FrameLayout and filled from btn_next, so the layout's btn_next view must be a
     * FrameLayout or the assignment from the lookup throws ClassCastException.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Order is root, container, message text, matching the lookups in bind.
     */
    public FragmentPhoneUnbindBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Paired trace calls with nothing between them but the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding");
        return rootView;
    }

    @NonNull
    public static FragmentPhoneUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_phone_unbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneUnbindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: with btn_next missing, the message names btn_next and tv_tip is never
            // looked up.
            id = R.id.btn_next;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new FragmentPhoneUnbindBinding((ConstraintLayout) rootView, container, messageText);
        }
        // The message carries the failing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
