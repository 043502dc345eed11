/*
 * Inflates or wraps view_undone_task and keeps its root as a plain View, with an ImageView from
 * the id status and a TextView from the id action. bind finds both in that order and throws a
 * NullPointerException naming the first one missing. The constructor stores them.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewUndoneTaskBinding implements ViewBinding {

    /**
     * Typed as View and stored without a cast, so bind accepts a root of any view type.
     */
    @NonNull
    public final View rootView;

    /**
     * From R.id.status.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * From R.id.action.
     */
    @NonNull
    public final TextView textView;

    public ViewUndoneTaskBinding(@NonNull View rootView, @NonNull ImageView status, @NonNull TextView action) {
        this.rootView = rootView;
        this.ivIcon = status;
        this.textView = action;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A single trace section around reading the root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewUndoneTaskBinding");
        View view = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ViewUndoneTaskBinding");
        return view;
    }

    @NonNull
    public static ViewUndoneTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUndoneTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An unattached inflate returns this layout's root. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_undone_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUndoneTaskBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup in progress so the error path reports the missing view.
        missingId: {
            id = R.id.status;
            ImageView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // No cast here: rootView is passed as it is, so only the two children are checked.
            return new ViewUndoneTaskBinding(rootView, status, action);
        }
        // Example: if status is absent, id is R.id.status and action is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
