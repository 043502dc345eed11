/*
 * Binds R.layout.item_banner, a ConstraintLayout root with one required AppCompatImageView under
 * id app_compat_image_view. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming that id when the image is absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final ConstraintLayout rootView;

    public ItemBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.bannerImage = appCompatImageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the result as the layout root; addView below handles
        // attachment.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, every break from this block reports app_compat_image_view.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails with ClassCastException here.
            return new ItemBannerBinding((ConstraintLayout) rootView, appCompatImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
