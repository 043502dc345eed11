/*
 * Binds item_coin: a ConstraintLayout root holding a second ConstraintLayout and a TextView.
 * inflate creates the tree detached, optionally adds it to a parent, and calls bind. bind resolves
 * both children by id and throws NullPointerException naming the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemCoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A child ConstraintLayout found under content_layout. It is a separate view from rootLayout,
     * which is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView textView;

    /**
     * The first two parameters are both ConstraintLayout, so passing them swapped would compile
     * and make getRoot return the inner layout.
     */
    public ItemCoinBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout; this.contentLayout=contentLayout; this.textView=textView;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent only supplies layout params, and addView below
        // attaches the root if asked.
        View root = inflater.inflate(R.layout.item_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content_layout is checked before text_view, so if both are absent the message names
            // content_layout.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new ItemCoinBinding((ConstraintLayout) rootView, contentLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
