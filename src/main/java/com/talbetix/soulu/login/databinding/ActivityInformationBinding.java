/*
 * Binds the activity_information layout to typed view fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up four child views by id and stores them,
 * with the root, in a new holder whose fields are all final. If any required view is absent, bind
 * throws instead of returning a holder with a null field.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled by bind from the view with id et_email, so the field name and the layout id differ.
     */
    @NonNull
    public final EditText etUserName;

    /**
     * Holds the EditText whose id is et_name.
     */
    @NonNull
    public final EditText etWhat3Words;

    /**
     * Holds the TextView with id et_tv_birthday.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the ProgressButton with id tv_next.
     */
    @NonNull
    public final ProgressButton userInformationSubmit;

    /**
     * Only stores its arguments; the non-null guarantee comes from bind, which checks every view
     * before calling this.
     */
    public ActivityInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etUserName, @NonNull EditText etWhat3Words,
            @NonNull TextView tvTitle, @NonNull ProgressButton userInformationSubmit) {
        this.rootView = rootView;
        this.etUserName = etUserName;
        this.etWhat3Words = etWhat3Words;
        this.tvTitle = tvTitle;
        this.userInformationSubmit = userInformationSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin markers are followed by two end markers, so the trace pairs nest and close
        // before rootView is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
        return rootView;
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; attach is false,
        // and any adding is done by hand below.
        View root = inflater.inflate(R.layout.activity_information, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformationBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after a break this still holds the id of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.et_email;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etWhat3Words = ViewBindings.findChildViewById(rootView, id);
            if (etWhat3Words == null) {
                break missingId;
            }

            id = R.id.et_tv_birthday;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_next;
            ProgressButton userInformationSubmit = ViewBindings.findChildViewById(rootView, id);
            if (userInformationSubmit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityInformationBinding((ConstraintLayout) rootView, etUserName, etWhat3Words, tvTitle, userInformationSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
