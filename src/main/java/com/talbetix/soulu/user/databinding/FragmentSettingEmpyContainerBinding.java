/*
 * Binds the fragment_setting_empy_container layout to a LinearLayout container, a ProgressBar and
 * a FrameLayout title bar under a ConstraintLayout root. Both inflate overloads create the tree
 * and pass its root to bind. bind is private here, so outside code gets a binding by inflating or
 * through the public constructor. The one-argument inflate and bind wrap their work in TraceLog
 * begin and end calls, and bind closes its trace on both the success path and the failure path.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FragmentSettingEmpyContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout titleBar;

    public FragmentSettingEmpyContainerBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout container,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout titleBar) {
        this.root = root;
        this.container = container;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        return root;
    }

    /**
     * Inflates on its own rather than delegating to the three-argument overload, so the result
     * matches inflate(inflater, null, false) apart from the trace calls around it.
     */
    @NonNull
    public static FragmentSettingEmpyContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        // No parent is given, so the root stays detached and gets no parent layout params.
        View root = inflater.inflate(R.layout.fragment_setting_empy_container, null, false);
        FragmentSettingEmpyContainerBinding binding = bind(root);
        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        return binding;
    }


    /**
     * Private, so only the two inflate methods of this class reach it.
     */
    private static FragmentSettingEmpyContainerBinding bind(
            @NonNull View rootView) {
        // This single begin call is matched by exactly one end call on each exit: before the
        // return and before the throw.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            FragmentSettingEmpyContainerBinding fragmentSettingEmpyContainerBinding = new FragmentSettingEmpyContainerBinding((ConstraintLayout) rootView, container,
                    progressBar, titleBar);
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
            return fragmentSettingEmpyContainerBinding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // The exception is built first and the trace closed before throwing, so the message lookup
        // above still runs inside the trace.
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentSettingEmpyContainerBinding");
        throw nullPointerException;
    }

    @NonNull
    public static FragmentSettingEmpyContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the one-argument overload, this path makes no trace calls of its own beyond those
        // in bind.
        View root = inflater.inflate(R.layout.fragment_setting_empy_container, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null for addView to succeed.
            parent.addView(root);
        }
        return bind(root);
    }
}
