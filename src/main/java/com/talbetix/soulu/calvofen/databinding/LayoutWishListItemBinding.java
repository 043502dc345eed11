/*
 * Binds R.layout.layout_wish_list_item to a ConstraintLayout root and six children: two
 * ImageViews, a BgTextView and three TextViews. Both inflate overloads end in bind, which resolves
 * the children in field order and builds the binding only when all six exist; otherwise it throws
 * with the first missing id's resource name. The ids first_image, second_image and title_text also
 * appear in other bindings in this package, but each lookup searches only this binding's own root.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutWishListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final BgTextView tagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    public LayoutWishListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
                                     @NonNull ImageView secondImage, @NonNull BgTextView tagView, @NonNull TextView countText,
                                     @NonNull TextView priceText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.tagView = tagView;
        this.countText = countText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin, begin, end, end trace calls, with the root read between the inner end and
        // the outer end.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListItemBinding");
        return constraintLayout;
    }

    @NonNull
    public static LayoutWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the inflated ConstraintLayout itself, since attachToRoot is false; the parent
        // supplies LayoutParams only.
        View root = inflater.inflate(R.layout.layout_wish_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishListItemBinding bind(@NonNull View rootView) {
        int id;
        // The first failing lookup breaks out with id still naming it; first_image is tried first
        // and title_text last.
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.tag_view;
            // tag_view must be a BgTextView; a view of another class here throws
            // ClassCastException rather than yielding null.
            BgTextView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must be a ConstraintLayout for this cast.
            return new LayoutWishListItemBinding((ConstraintLayout) rootView, firstImage, secondImage, tagView, countText, priceText, titleText);
        }
        // Example: with first_image present but second_image missing, the message ends in
        // id/second_image, and tag_view onward are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
