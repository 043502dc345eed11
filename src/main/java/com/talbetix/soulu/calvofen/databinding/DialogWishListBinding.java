/*
 * Binds the dialog_wish_list layout, which has a list, a button text and a tip text but no close
 * view. bind looks up recycler_view, tv_btn and tv_tip below the given root. It returns a binding
 * when all three exist and otherwise throws NullPointerException with the first missing id.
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

/** Views of layout dialog_wish_list. */
public final class DialogWishListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same R.id.recycler_view id as the wish-list-add binding; each bind searches only
     * the tree it is given, so the two do not collide.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTip;

    public DialogWishListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvBtn, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvBtn = tvBtn;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Both inflate overloads route through bind, so inflating a layout that lacks a required
        // view throws here rather than returning a partly filled binding.
        View root = inflater.inflate(R.layout.dialog_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWishListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the root is not a ViewGroup, findChildViewById returns null for every id. bind
            // then fails at this first lookup, naming recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new DialogWishListBinding((ConstraintLayout) rootView, recyclerView, tvBtn, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
