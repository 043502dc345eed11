/*
 * Binds the activity_sign_edit2 layout to five required child views and its ConstraintLayout root.
 * inflate creates the tree and calls bind. bind resolves the ids in order and either throws at the
 * first absent one or returns a filled holder. Several field names differ from the ids they are
 * read from.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivitySignEdit2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Read from the EditText with id et.
     */
    @NonNull
    public final EditText userSign;

    /**
     * Read from the view with id tv_4, typed as GradientColorTextView.
     */
    @NonNull
    public final GradientColorTextView tvTitle;

    /**
     * Read from the view with id tv_edit_save, typed as ProgressButton.
     */
    @NonNull
    public final ProgressButton btCancel;

    /**
     * Read from the view with id tv_next, also a ProgressButton.
     */
    @NonNull
    public final ProgressButton btSave;

    /**
     * Read from the TextView with id tv_skip.
     */
    @NonNull
    public final TextView textView;

    /**
     * btCancel and btSave share a type, so a swap in a direct call would compile; bind passes them
     * in parameter order.
     */
    public ActivitySignEdit2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText userSign,
            @NonNull GradientColorTextView tvTitle, @NonNull ProgressButton btCancel,
            @NonNull ProgressButton btSave, @NonNull TextView textView) {
        this.rootView = rootView;
        this.userSign = userSign;
        this.tvTitle = tvTitle;
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace markers are called in two nested begin and end pairs before the return.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding");
TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding");
        return rootView;
    }

    @NonNull
    public static ActivitySignEdit2Binding inflate(@NonNull LayoutInflater inflater) {
        // Short form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignEdit2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is lent for layout params only; the add is a separate step.
        View root = inflater.inflate(R.layout.activity_sign_edit2, parent, false);
        // Fails at addView if the flag is true and parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignEdit2Binding bind(@NonNull View rootView) {
        // Records the id under lookup so the failure can be reported by name.
        int id;
        missingId: {
            id = R.id.et;
            EditText userSign = ViewBindings.findChildViewById(rootView, id);
            if (userSign == null) {
                break missingId;
            }

            id = R.id.tv_4;
            GradientColorTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_save;
            ProgressButton btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.tv_next;
            ProgressButton btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout for the cast.
            return new ActivitySignEdit2Binding((ConstraintLayout) rootView, userSign, tvTitle, btCancel, btSave, textView);
        }
        // Produces the package:type/entry name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
