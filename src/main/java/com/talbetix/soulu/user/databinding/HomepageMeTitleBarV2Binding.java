/*
 * Binds the homepage_me_title_bar_v2 layout: a ConstraintLayout root with a status bar view and a
 * text view. bind looks up v_status_bar, then tv_name, and throws with the name of the first one
 * absent. getRoot returns the root through the typed getRootView accessor.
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

public final class HomepageMeTitleBarV2Binding implements ViewBinding {
    @NonNull
    public final View statusBar;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view with ID tv_name, not one whose ID matches the field name.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The root is the last parameter here, after statusBar and titleText; bind passes it in that
     * position.
     */
    public HomepageMeTitleBarV2Binding(@NonNull View statusBar, @NonNull TextView titleText, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.statusBar = statusBar;
    }

    /**
     * Delegates to getRootView, so both return the same ConstraintLayout. The outer trace section
     * encloses the inner one that getRootView opens and closes.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding");
        return constraintLayout;
    }

    /**
     * Typed accessor for callers that need the ConstraintLayout API without casting the View that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding");
        return this.rootView;
    }

    @NonNull
    public static HomepageMeTitleBarV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageMeTitleBarV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.homepage_me_title_bar_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageMeTitleBarV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.v_status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; a different root type throws
            // ClassCastException here.
            return new HomepageMeTitleBarV2Binding(statusBar, titleText, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
