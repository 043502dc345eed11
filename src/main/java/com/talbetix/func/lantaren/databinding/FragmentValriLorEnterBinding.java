/*
 * Binds the entry layout: a ConstraintLayout root holding an AppCompatImageView, a CircleImageView
 * and a TextView. bind finds the three by id in that order and throws on the first absent one.
 * Unlike the other bindings here, the constructor takes the image view before the root, and bind
 * passes its arguments in that same order.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentValriLorEnterBinding implements ViewBinding {
    /**
     * Holds the view with id circle_image_view.
     */
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Holds the view with id app_compat_image_view.
     */
    @NonNull
    public final AppCompatImageView iconView;

    /** The entry's hint bubble, hidden a while after it shows. */
    @NonNull
    public final TextView hintView;

    /**
     * Parameter types all differ, so a wrong order fails to compile instead of binding the wrong
     * views. The assignments below run in a different order from the parameters, which has no
     * effect because each is independent.
     */
    public FragmentValriLorEnterBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull TextView hintView) {
        this.container = constraintLayout;
        this.hintView = hintView;
        this.avatarView = circleImageView;
        this.iconView = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentValriLorEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriLorEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_valri_lor_enter, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriLorEnterBinding bind(@NonNull View rootView) {
        int id;
        // hint_view is checked last, so it is only reported when both image views were found.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.hint_view;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            // The cast root goes in as the second argument; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new FragmentValriLorEnterBinding(appCompatImageView, (ConstraintLayout) rootView, circleImageView, hintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
