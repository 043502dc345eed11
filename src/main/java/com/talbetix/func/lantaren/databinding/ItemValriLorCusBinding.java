/*
 * Binds item_valri_lor_cus, a ConstraintLayout with an EditText and an AppCompatImageView. Both
 * inflate overloads create the tree and delegate to bind, which throws a NullPointerException
 * naming the first missing ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemValriLorCusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    public ItemValriLorCusBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemValriLorCusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValriLorCusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params while inflating; attaching happens below when
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.item_valri_lor_cus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValriLorCusBinding bind(@NonNull View rootView) {
        int id;
        // edit_text is checked before image_view, so with both absent the message names edit_text.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The ConstraintLayout cast is reached only with both children found.
            return new ItemValriLorCusBinding((ConstraintLayout) rootView, editText, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
