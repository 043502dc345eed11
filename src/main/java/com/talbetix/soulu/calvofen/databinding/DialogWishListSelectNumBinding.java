/*
 * Binds the dialog_wish_list_select_num layout: a list plus confirm and cancel text buttons.
 * inflate creates the tree, optionally adds it to a parent and passes the root to bind. bind finds
 * recycler_view, confirm_button and cancel_button below that root and only then builds the
 * binding; otherwise it throws with the first missing id.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout dialog_wish_list_select_num. */
public final class DialogWishListSelectNumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Stores the views as given; bind is the path that guarantees they were all found in one tree.
     */
    public DialogWishListSelectNumBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView confirmButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, cast to ConstraintLayout, and not any parent it may have
        // been added to.
        return rootView;
    }

    @NonNull
    public static DialogWishListSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut that neither gives the inflater a parent nor attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWishListSelectNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wish_list_select_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWishListSelectNumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            // The generic lookup casts on assignment. A confirm_button view that is not a TextView
            // therefore throws ClassCastException here rather than reaching the null check.
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new DialogWishListSelectNumBinding((ConstraintLayout) rootView, recyclerView, confirmButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
