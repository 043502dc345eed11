/*
 * Binds the fragment_phone_bound layout: a ConstraintLayout root, a ProgressButton and two
 * TextViews. bind resolves action_button, label1 and label2 in that order and constructs the
 * binding only when every lookup succeeds; the first failure throws with that id's resource name.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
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

public final class FragmentPhoneBoundBinding implements ViewBinding {

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * From action_button, the first lookup bind performs.
     */
    @NonNull
    public final ProgressButton actionButton;

    /**
     * Argument order is root, button, label1, label2, and bind follows it when constructing.
     */
    public FragmentPhoneBoundBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton actionButton, @NonNull TextView label1, @NonNull TextView label2) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Balanced nested trace calls around the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentPhoneBoundBinding");
        return rootView;
    }

    @NonNull
    public static FragmentPhoneBoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneBoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attachToParent true requires a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_phone_bound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneBoundBinding bind(@NonNull View rootView) {
        // If label1 is absent, action_button has already been found and the exception names
        // label1; label2 is never looked up.
        int id;
        missingId: {
            id = R.id.action_button;
            ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentPhoneBoundBinding((ConstraintLayout) rootView, actionButton, label1, label2);
        }
        // getResourceName gives the full package:type/entry form of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
