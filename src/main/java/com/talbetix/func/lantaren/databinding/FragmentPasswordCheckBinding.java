/*
 * Gives typed access to the password check layout: a close image, an SmsInputView and an error
 * text under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * checks three ids and throws a NullPointerException that names the first one missing; the
 * constructor also exposes the input view a second time as sms.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.SmsInputView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPasswordCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final SmsInputView smsInputView;
    @NonNull
    public final TextView messageText;

    /**
     * Each parameter has a distinct role, and every reference is stored unchanged.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final SmsInputView sms;

    /**
     * The input view is stored twice, as smsInputView and as sms, and both refer to the same
     * object.
     */
    public FragmentPasswordCheckBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull SmsInputView smsInputView, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.smsInputView = smsInputView;
        this.messageText = messageText;
        this.sms = smsInputView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPasswordCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_password_check, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ic_close fills imageView; tv_error, checked last, fills messageText.
            id = R.id.ic_close;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sms;
            SmsInputView smsInputView = ViewBindings.findChildViewById(rootView, id);
            if (smsInputView == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentPasswordCheckBinding((ConstraintLayout) rootView, imageView, smsInputView, messageText);
        }
        // Names the id that failed via its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
