/*
 * Wraps the views of the fragment_family_search layout so callers use typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which searches the inflated tree for each
 * required child and builds the object only when all are present. Otherwise it throws with the
 * missing ID's resource name. getRoot returns the FixDragLayout that bind received.
 */
package com.talbetix.func.family.databinding;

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

public final class FragmentFamilySearchBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout dragLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentFamilySearchBinding(@NonNull FixDragLayout dragLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.dragLayout = dragLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return dragLayout;
    }

    @NonNull
    public static FragmentFamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets matching layout params. Attaching stays false so
        // the inflated root, not parent, comes back. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_family_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilySearchBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor, and id still holds the ID last
        // searched. When list exists but swipe_refresh does not, the message names swipe_refresh.
        missingId: {
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView itself must be a FixDragLayout, or this cast throws ClassCastException.
            return new FragmentFamilySearchBinding((FixDragLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
