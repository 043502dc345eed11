/*
 * Binds the fragment_enter_num layout's ConstraintLayout root with a ProgressButton, an EditText
 * and four TextViews. Both inflate overloads end in bind, which checks login_button, hint_text,
 * phone_input, label1, label2 and label3 one after another. Any absent id stops the sequence and
 * raises an exception naming it, so a returned binding holds all seven references.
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

public final class FragmentEnterNumBinding implements ViewBinding {

    @NonNull
    public final TextView hintText;

    /**
     * Resolved from phone_input, the third id bind checks.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from login_button, the first lookup in bind.
     */
    @NonNull
    public final ProgressButton loginButton;

    /**
     * Signature order is root, button, hint, input, then the three labels; bind passes them in
     * that same order.
     */
    public FragmentEnterNumBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton loginButton, @NonNull TextView hintText, @NonNull EditText phoneInput, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Paired trace calls with no work between them.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEnterNumBinding");
        return rootView;
    }

    @NonNull
    public static FragmentEnterNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false; the flag only controls the manual addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_enter_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterNumBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if phone_input is absent, login_button and hint_text
        // have already passed and the message names phone_input.
        int id;
        missingId: {
            id = R.id.login_button;
            ProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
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

            id = R.id.label3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for any root type other than
            // ConstraintLayout.
            return new FragmentEnterNumBinding((ConstraintLayout) rootView, loginButton, hintText, phoneInput, label1, label2, label3);
        }
        // Reached only by a break out of the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
