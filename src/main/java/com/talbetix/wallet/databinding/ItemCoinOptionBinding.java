/*
 * Binds item_coin_option: a CardView root holding one TextView. inflate creates the tree detached,
 * optionally adds it to a parent, and calls bind. bind finds the text view under text_view, or
 * throws NullPointerException naming that id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemCoinOptionBinding implements ViewBinding {
    /**
     * The root of this layout and what getRoot returns. bind casts the given view to CardView, so
     * the layout's top element must be a CardView.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    public ItemCoinOptionBinding(@NonNull CardView cardView, @NonNull TextView textView) {
        this.cardView = cardView; this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() { return cardView; }

    @NonNull
    public static ItemCoinOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the CardView root itself; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_coin_option, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The CardView cast comes after the text view is found, so a missing text_view is
            // reported before a wrong root type.
            return new ItemCoinOptionBinding((CardView) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
