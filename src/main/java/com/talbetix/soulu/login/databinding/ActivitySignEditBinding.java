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
 * Holds the signature edit screen, where cancel is a plain text view and only save is a progress
 * button.
 */
public final class ActivitySignEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText userSign;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final ProgressButton btSave;

    /**
     * Views are stored as given; the field types differ from the second signature binding.
     */
    public ActivitySignEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText userSign, @NonNull TextView btCancel,
            @NonNull ProgressButton btSave) {
        this.rootView = rootView;
        this.userSign = userSign;
        this.btCancel = btCancel;
        this.btSave = btSave;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The paired begin and end trace calls are balanced before returning the root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivitySignEditBinding");
        return rootView;
    }

}
