/*
 * Binds the dialog_party_rule layout, which holds a close image and a rule text view. bind finds
 * both below the given root, close image first. It either returns a complete binding or throws
 * NullPointerException naming the first id it could not find, and both inflate overloads end in
 * bind.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout dialog_party_rule. */
public final class DialogPartyRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView ruleText;

    public DialogPartyRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView ruleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.ruleText = ruleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPartyRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPartyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built unattached even when a parent is given, so here the parent only
        // supplies layout params; attaching happens in the next step.
        View root = inflater.inflate(R.layout.dialog_party_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPartyRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.rule_text;
            // The generic lookup casts on assignment. A rule_text view that is not a TextView
            // therefore throws ClassCastException here instead of reaching the null check.
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            return new DialogPartyRuleBinding((ConstraintLayout) rootView, closeButton, ruleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
