/*
 * Binds R.layout.fragment_torre_vik_to_more, a ConstraintLayout root holding a plain View with id
 * bottom and a ShareRoomToMoreRecyclerView with id list. Both inflate overloads delegate to bind.
 * bind either returns a binding with both views set or throws a NullPointerException naming the
 * missing id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.share.ShareRoomToMoreRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentTorreVikToMoreBinding implements ViewBinding {
    /**
     * Holds the view with id bottom as a plain View.
     */
    @NonNull
    public final View dividerView;

    /**
     * Holds the view with id list; it must be a ShareRoomToMoreRecyclerView, not just any
     * RecyclerView.
     */
    @NonNull
    public final ShareRoomToMoreRecyclerView moreRecyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTorreVikToMoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ShareRoomToMoreRecyclerView shareRoomToMoreRecyclerView) {
        this.rootView = constraintLayout;
        this.dividerView = view;
        this.moreRecyclerView = shareRoomToMoreRecyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorreVikToMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTorreVikToMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_torre_vik_to_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTorreVikToMoreBinding bind(@NonNull View rootView) {
        int id;
        // bottom is checked before list, so when both are missing the message names bottom.
        missingId: {
            id = R.id.bottom;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.list;
            ShareRoomToMoreRecyclerView shareRoomToMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shareRoomToMoreRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new FragmentTorreVikToMoreBinding((ConstraintLayout) rootView, view, shareRoomToMoreRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
