/*
 * Binds the ConstraintLayout from item_explore_pk to two CircleImageView avatars and one TextView.
 * bind is the only place where lookups happen: both inflate overloads create the tree and call it,
 * and it throws a NullPointerException with the resource name of the first ID it cannot find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemExplorePkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar1;

    @NonNull
    public final CircleImageView avatar2;

    @NonNull
    public final TextView text;

    public ItemExplorePkBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2, @NonNull TextView text) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExplorePkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExplorePkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while the root stays detached; addView below attaches it
        // only on request, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.item_explore_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExplorePkBinding bind(@NonNull View rootView) {
        int id;
        // For example, if avatar1 and avatar2 are found but text is not, the break leaves id equal
        // to R.id.text, so the message names text.
        missingId: {
            id = R.id.avatar1;
            CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens last, after the three children are confirmed.
            return new ItemExplorePkBinding((ConstraintLayout) rootView, avatar1, avatar2, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
