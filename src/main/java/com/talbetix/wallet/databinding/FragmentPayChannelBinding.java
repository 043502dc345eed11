/*
 * Binds fragment_pay_channel: a ConstraintLayout root holding a single RecyclerView. inflate
 * creates the tree detached, optionally adds it to a parent, and calls bind. bind finds the list
 * under recycler_view, or throws NullPointerException naming that id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPayChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The only child reference; found under recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPayChannelBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout; this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root; a given parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_pay_channel, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens after the list is found, so a missing list
            // is reported first.
            return new FragmentPayChannelBinding((ConstraintLayout) rootView, recyclerView);
        }
        // With a single lookup, id here can only be R.id.recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
