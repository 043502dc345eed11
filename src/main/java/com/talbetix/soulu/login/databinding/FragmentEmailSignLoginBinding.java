/*
 * Binds the fragment_email_sign_login layout: a ConstraintLayout root, a ProgressButton, an
 * EditText and three TextViews. inflate builds the tree and passes it to bind, which checks five
 * child ids in a fixed order. It returns only when all of them exist and otherwise throws naming
 * the first missing id.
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

public final class FragmentEmailSignLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Taken from the ed_email view.
     */
    @NonNull
    public final EditText emailInput;

    /**
     * label1, label2 and label3 are filled from the error, not_use_tip and tv_tip ids
     * respectively.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /**
     * Filled from the btn_next view, which bind checks first.
     */
    @NonNull
    public final ProgressButton loginButton;

    /**
     * The button comes right after the root in the signature, unlike the field declaration order.
     */
    public FragmentEmailSignLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton loginButton, @NonNull EditText emailInput, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested trace calls, two begins then two ends, around the return.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding");
        return rootView;
    }

    @NonNull
    public static FragmentEmailSignLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailSignLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_email_sign_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailSignLoginBinding bind(@NonNull View rootView) {
        // Because btn_next is checked first, a layout missing both btn_next and tv_tip reports
        // only btn_next.
        int id;
        missingId: {
            id = R.id.btn_next;
            ProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.ed_email;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.error;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.not_use_tip;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a ConstraintLayout.
            return new FragmentEmailSignLoginBinding((ConstraintLayout) rootView, loginButton, emailInput, label1, label2, label3);
        }
        // The message carries the full resource name, in package:type/entry form, of the failing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
