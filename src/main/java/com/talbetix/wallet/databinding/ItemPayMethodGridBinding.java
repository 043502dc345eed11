/*
 * Binds the item_pay_method_grid layout, whose FrameLayout root holds a FrameLayout container and
 * a RadiusImageView image. The inflate overloads inflate without attaching, optionally add the
 * root to a parent and pass it to bind. bind requires both children and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.RadiusImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemPayMethodGridBinding implements ViewBinding {
    /**
     * Distinct from container: this is the layout's top view, while container is a child found by
     * id below it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RadiusImageView image;

    public ItemPayMethodGridBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull RadiusImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayMethodGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayMethodGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_method_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayMethodGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is looked up before image, so when both are absent the error names
            // container.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image;
            RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a FrameLayout.
            return new ItemPayMethodGridBinding((FrameLayout) rootView, container, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
