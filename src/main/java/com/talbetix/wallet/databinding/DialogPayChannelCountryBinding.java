/*
 * Gives typed access to the dialog_pay_channel_country tree, a LinearLayout root with a country
 * TextView and a RecyclerView. The inflate methods build the tree and pass it to bind. bind finds
 * country and then list, and throws naming the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of dialog_pay_channel_country.
 */
public final class DialogPayChannelCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView country;

    @NonNull
    public final RecyclerView list;

    private DialogPayChannelCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView country, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.country = country;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayChannelCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayChannelCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. attachToParent true adds
        // the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pay_channel_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayChannelCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so if country is missing the message names country and
            // list is never searched.
            id = R.id.country;
            TextView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // Both children were found; the cast needs a LinearLayout root, or it throws a
            // ClassCastException.
            return new DialogPayChannelCountryBinding((LinearLayout) rootView, country, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
