/*
 * Inflates or wraps view_certification_item and keeps its ConstraintLayout root and three
 * TextViews. bind finds the ids name, action and certificate in that order and throws a
 * NullPointerException naming the first missing one. The constructor stores the views under field
 * names unrelated to those ids.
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

public final class ViewCertificationItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From R.id.name.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * From R.id.action.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * From R.id.certificate.
     */
    @NonNull
    public final TextView tvNumber;

    /**
     * All three text parameters share one type, so bind's argument order alone decides which id
     * lands in which field.
     */
    public ViewCertificationItemBinding(@NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull TextView action, @NonNull TextView certificate) {
        this.rootLayout = layout;
        this.tvTitle = name;
        this.tvStatus = action;
        this.tvNumber = certificate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        // The root is read first; the trace sections nest and balance.
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewCertificationItemBinding");
        return constraintLayout;
    }

    @NonNull
    public static ViewCertificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCertificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An unattached inflate returns the layout's root. Attaching by hand needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_certification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCertificationItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and still names that lookup when a null result breaks out.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.certificate;
            TextView certificate = ViewBindings.findChildViewById(rootView, id);
            if (certificate == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ViewCertificationItemBinding((ConstraintLayout) rootView, name, action, certificate);
        }
        // Example: if name is found and action is missing, id is R.id.action here and the lookup
        // of certificate never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
