package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the user information screen so callers reach them through fields instead of
 * repeated view lookups.
 */
public final class ActivityInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etWhat3Words;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ProgressButton userInformationSubmit;

    /**
     * Every argument is stored as given with no check, so callers must pass views that already
     * belong to the inflated root layout.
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
        // The begin calls are closed by the end calls in reverse order, so the trace stays
        // balanced before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityInformationBinding");
        return rootView;
    }

}
