/*
 * Binds item_aristocracy_detail: a ConstraintLayout root holding two GradientTextViews, two
 * TextViews and an ImageView. inflate creates the tree detached, optionally adds it to a parent,
 * and calls bind. bind resolves each child by id and returns the binding, or throws
 * NullPointerException naming the first missing id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemAristocracyDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared GradientTextView, so the view under the name id must be that class or a subclass.
     */
    @NonNull
    public final GradientTextView name;

    @NonNull
    public final ImageView image;

    /**
     * desc and btn are plain TextView from the desc and btn ids; they share a type, so a swap
     * compiles.
     */
    @NonNull
    public final TextView desc, btn;

    /**
     * Also a GradientTextView, found under contact_btn. It shares name's type, so those two can be
     * swapped without a compile error.
     */
    @NonNull
    public final GradientTextView contactBtn;


    /**
     * The argument order (desc, gradient, btn, image, contactBtn) differs from the
     * order in which the fields are assigned.
     */
    public ItemAristocracyDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView desc, @NonNull GradientTextView name, @NonNull TextView btn, @NonNull ImageView image, @NonNull GradientTextView contactBtn) {
        this.rootLayout = rootLayout;
        this.name = name;
        this.desc = desc;
        this.btn = btn;
        this.contactBtn = contactBtn;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAristocracyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave placing the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAristocracyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind always receives the layout root; a given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_aristocracy_detail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAristocracyDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go desc, name, btn, image, contact_btn, the same order as the constructor's
            // parameters after the root.
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.name;
            GradientTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.contact_btn;
            GradientTextView contactBtn = ViewBindings.findChildViewById(rootView, id);
            if (contactBtn == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes after all five children are found.
            return new ItemAristocracyDetailBinding((ConstraintLayout) rootView, desc, name, btn, image, contactBtn);
        }
        // id is the failed lookup's id; for example, R.id.contact_btn if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
