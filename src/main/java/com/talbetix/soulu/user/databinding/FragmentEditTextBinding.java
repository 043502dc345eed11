package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of a single text-edit layout; the root is a LinearLayout and every field is
 * fixed once the constructor runs.
 */
public final class FragmentEditTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final ProgressButton submitButton;

    /**
     * Parameters are positional and do not follow field order: the ProgressButton comes second and
     * the two TextViews map to hintView then counterView, so swapping arguments binds the wrong
     * view.
     */
    public FragmentEditTextBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressButton progressButton, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.submitButton = progressButton;
        this.editText = editText;
        this.hintView = textView;
        this.counterView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are nested in pairs; each begin needs a matching end before
        // the return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentEditTextBinding");
        return linearLayout;
    }
}
