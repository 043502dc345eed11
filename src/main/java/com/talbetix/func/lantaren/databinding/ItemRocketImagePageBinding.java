/*
 * Binds item_rocket_image_page, a FrameLayout root holding one SweetImageView. inflate creates the
 * tree and passes it to bind, which finds the image by id or throws naming that id, then wraps
 * root and image in a new binding.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRocketImagePageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SweetImageView image;

    public ItemRocketImagePageBinding(@NonNull FrameLayout rootLayout, @NonNull SweetImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRocketImagePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRocketImagePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a parent only contributes the root's layout params; attaching
        // is left to the addView below.
        View root = inflater.inflate(R.layout.item_rocket_image_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRocketImagePageBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way to leave this block early is a missing image, so the
        // message always names that id.
        missingId: {
            id = R.id.image;
            SweetImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new ItemRocketImagePageBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
