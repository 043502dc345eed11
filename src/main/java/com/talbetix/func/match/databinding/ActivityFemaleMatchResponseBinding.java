/*
 * Binds the female match-response activity layout. bind finds the fl_content FrameLayout under the
 * inflated root and stores it alongside the root in public final fields. Both inflate overloads
 * finish in bind, so a missing fl_content throws a NullPointerException naming it on every path.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityFemaleMatchResponseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    public ActivityFemaleMatchResponseBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFemaleMatchResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFemaleMatchResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters; when attachToParent is true it must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.activity_female_match_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFemaleMatchResponseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_content;
            // The search covers descendants of rootView only, so fl_content is a separate frame
            // inside the root; another class under that id throws ClassCastException here.
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // The root is cast only after the single lookup succeeds.
            return new ActivityFemaleMatchResponseBinding((FrameLayout) rootView, contentContainer);
        }
        // id can only be fl_content at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
