package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.SmsInputView;

/**
 * Binding for the password check fragment, holding an SmsInputView for code entry and a TextView
 * for messages.
 */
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
    public FragmentPasswordCheckBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull SmsInputView smsInputView, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.smsInputView = smsInputView;
        this.messageText = messageText;
    }

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
