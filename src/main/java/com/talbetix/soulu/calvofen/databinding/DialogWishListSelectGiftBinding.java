/*
 * Binds the dialog_wish_list_select_gift layout: a close image, a gift list and an add text
 * button. bind checks these in that order under the given root. It either returns a binding
 * holding all three or throws naming the first absent id, so code using the public fields never
 * needs a null check.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout dialog_wish_list_select_gift. */
public final class DialogWishListSelectGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * This list is found by the gift_recycler id, not by recycler_view as in the other wish-list
     * bindings.
     */
    @NonNull
    public final RecyclerView giftRecycler;

    @NonNull
    public final TextView addButton;

    /**
     * Constructing directly skips every lookup, so the caller must pass views that come from
     * rootView's tree.
     */
    public DialogWishListSelectGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView giftRecycler, @NonNull TextView addButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.giftRecycler = giftRecycler;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWishListSelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWishListSelectGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wish_list_select_gift, parent, false);
        if (attachToParent) {
            // addView puts the root after parent's existing children. With attachToParent true and
            // a null parent, this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWishListSelectGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.gift_recycler;
            // Example: a layout with close_button and add_button but no gift_recycler breaks here
            // with id = R.id.gift_recycler. add_button is never searched, and the message names
            // gift_recycler.
            RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
            if (giftRecycler == null) {
                break missingId;
            }

            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            return new DialogWishListSelectGiftBinding((ConstraintLayout) rootView, closeButton, giftRecycler, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
