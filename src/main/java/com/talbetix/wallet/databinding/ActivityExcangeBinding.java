/*
 * Gives typed access to the views of activity_excange: a back button, a details text, an exchange
 * control and a list under a LinearLayout root. inflate creates the view tree and hands it to
 * bind. bind fetches the four children by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of activity_excange.
 */
public final class ActivityExcangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView details;

    /**
     * Typed only as View, so callers get no widget-specific API from it.
     */
    @NonNull
    public final View exchangeButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private: instances only come from bind, so each field is non-null.
     */
    private ActivityExcangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView details, @NonNull View exchangeButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.details = details;
        this.exchangeButton = exchangeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExcangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExcangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only so the root receives layout params; attachment is done in the next
        // step instead, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_excange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExcangeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id on the missing
        // view; a layout lacking exchange_button ends with id equal to R.id.exchange_button, and
        // the message carries that resource name.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.exchange_button;
            View exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Casting the root to LinearLayout fails with ClassCastException if the layout's top
            // element is another type.
            return new ActivityExcangeBinding((LinearLayout) rootView, backButton, details, exchangeButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
