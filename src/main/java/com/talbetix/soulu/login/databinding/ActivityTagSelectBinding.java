/*
 * Holds typed references to the views of the activity_tag_select layout, whose root is cast to
 * ConstraintLayout. Both inflate overloads feed bind, which looks up first_container,
 * second_container and submit_button in that order. It builds the instance only when all three
 * exist; otherwise it throws naming the first id it could not find. Fields are final and set once,
 * so a binding always reflects the one view tree it was bound to.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityTagSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat firstContainer;

    @NonNull
    public final LinearLayoutCompat secondContainer;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressButton submitButton;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one
     * exists before calling this.
     */
    public ActivityTagSelectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat firstContainer, @NonNull LinearLayoutCompat secondContainer, @NonNull ProgressButton submitButton) {
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens and closes two nested trace sections tagged with the method name and class path;
        // nothing runs between them, and the root is returned unchanged.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTagSelectBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTagSelectBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTagSelectBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityTagSelectBinding");
        return rootView;
    }

    @NonNull
    public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-generated layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting it build
        // layout params from parent when one is given; attaching is done by hand below, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_tag_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTagSelectBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view; for
        // example, if second_container is absent, the message reports second_container even when
        // submit_button is also absent.
        int id;
        missingId: {
            id = R.id.first_container;
            LinearLayoutCompat firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.second_container;
            LinearLayoutCompat secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.submit_button;
            ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Casting assumes the layout root is a ConstraintLayout; a root of another type throws
            // ClassCastException here.
            return new ActivityTagSelectBinding((ConstraintLayout) rootView, firstContainer, secondContainer, submitButton);
        }
        // getResourceName gives the full package:type/entry name, so the exception message
        // identifies exactly which layout id failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
