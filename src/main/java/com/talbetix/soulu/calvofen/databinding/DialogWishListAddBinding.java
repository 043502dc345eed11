/*
 * Binds the dialog_wish_list_add layout: a close image, a list, save and add text buttons, a clear
 * image, an editable text field and a tip text. bind looks these seven up below the root in
 * constructor order and returns a binding only when all are present. Every public field is
 * therefore non-null for the binding's whole life. A missing view ends the lookups with an
 * exception that names it.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout dialog_wish_list_add. */
public final class DialogWishListAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final ImageView clearButton;

    /**
     * This is the only editable view in the binding. The tv_thanks view must be an EditText, or a
     * subclass of one, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EditText tvThanks;

    @NonNull
    public final TextView tvTip;

    /**
     * Argument order matches the lookup order in bind. The rootView parameter is also what getRoot
     * returns.
     */
    public DialogWishListAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView, @NonNull TextView saveButton, @NonNull TextView addButton, @NonNull ImageView clearButton, @NonNull EditText tvThanks, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.addButton = addButton;
        this.clearButton = clearButton;
        this.tvThanks = tvThanks;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWishListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWishListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only lets the inflater create layout params for the root; after this
        // line the view is not yet inside parent.
        View root = inflater.inflate(R.layout.dialog_wish_list_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWishListAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.clear_button;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.tv_thanks;
            EditText tvThanks = ViewBindings.findChildViewById(rootView, id);
            if (tvThanks == null) {
                break missingId;
            }

            // This is the last of seven checks, and reaching the return needs all seven lookups to
            // succeed. If only tv_tip is missing, the six views found earlier are discarded when
            // the exception is thrown.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new DialogWishListAddBinding((ConstraintLayout) rootView, closeButton, recyclerView, saveButton, addButton, clearButton, tvThanks, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
