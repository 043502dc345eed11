/*
 * Binds fragment_coins: a ConstraintLayout root holding a RecyclerView, a ProgressBar and a
 * FrameLayout. inflate inflates the layout detached, optionally attaches it, and calls bind. bind
 * resolves the three children by id and returns the binding, or throws NullPointerException naming
 * the first id it could not find.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCoinsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.list, not under an id named after the field.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under coin_bottom_layout and typed as FrameLayout, so the view with that id must be a
     * FrameLayout or a subclass.
     */
    @NonNull
    public final FrameLayout coinBottomLayout;

    /**
     * Arguments are the root, then the list, then the progress bar, then the bottom bar.
     */
    public FragmentCoinsBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull FrameLayout coinBottomLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.coinBottomLayout = coinBottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.fragment_coins, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is list, progress, coin_bottom_layout, the same as the constructor's
            // parameters after the root.
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.coin_bottom_layout;
            FrameLayout coinBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinBottomLayout == null) {
                break missingId;
            }

            // Each argument has a different type, so the compiler rejects any reordering here.
            return new FragmentCoinsBinding((ConstraintLayout) rootView, recyclerView, progressBar, coinBottomLayout);
        }
        // Example: with only coin_bottom_layout absent, id equals R.id.coin_bottom_layout and the
        // message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
