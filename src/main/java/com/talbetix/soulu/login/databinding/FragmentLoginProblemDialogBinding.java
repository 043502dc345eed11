/*
 * Binds the fragment_login_problem_dialog layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, plus a GradientColorTextView and a TextView. bind looks up cancel and then
 * content_message, stores them as titleText and messageText, and throws naming whichever is
 * missing first.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentLoginProblemDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    /**
     * Filled from the view with id cancel, so the field name and the id differ.
     */
    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Order is root, the cancel view, then the message view, matching bind's lookups.
     */
    public FragmentLoginProblemDialogBinding(@NonNull FrameLayout rootView, @NonNull GradientColorTextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Paired trace calls around the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding");
        return rootView;
    }

    @NonNull
    public static FragmentLoginProblemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginProblemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the flag triggers a manual addView that requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login_problem_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginProblemDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: if both cancel and content_message are absent, only cancel is
            // reported.
            id = R.id.cancel;
            GradientColorTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException for any other root type.
            return new FragmentLoginProblemDialogBinding((FrameLayout) rootView, titleText, messageText);
        }
        // The message holds the failing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
