/*
 * Binds the fragment_backpack_list layout, whose root is a FixDragLayout holding a RecyclerView
 * and a SwipeRefreshLayout. Inflating through either overload leads into bind. bind resolves the
 * two children by id and either returns the binding or throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.talbetix.func.backpack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBackpackListBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentBackpackListBinding(@NonNull FixDragLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBackpackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root comes back detached and
        // without parent-derived params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackpackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only guides layout params. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_backpack_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackpackListBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup in progress. If swipe_refresh alone is missing, id is
        // R.id.swipe_refresh when the block is left, and the message reports it.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Succeeds only when the root really is a FixDragLayout; otherwise the cast throws
            // ClassCastException.
            return new FragmentBackpackListBinding((FixDragLayout) rootView, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
