/*
 * Binds R.layout.fragment_share_v2_to_friend, a ConstraintLayout root with a RecyclerView under id
 * list and a SwipeRefreshLayout under id swipe_refresh. The one-argument inflate does its own
 * lookups with nested ifs instead of delegating. The three-argument inflate goes through bind.
 * Both paths check list before swipe_refresh and throw a NullPointerException naming whichever id
 * was missing.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FragmentShareV2ToFriendBinding implements ViewBinding {
    @NonNull
    public final RecyclerView friendRecyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentShareV2ToFriendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.friendRecyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentShareV2ToFriendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from the XML and is attached
        // nowhere.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_share_v2_to_friend, null, false);
        // i is overwritten before each lookup, so the throw at the end names the id whose lookup
        // returned null.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
        if (recyclerView != null) {
            i = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, i);
            if (swipeRefreshLayout != null) {
                // Reached only when both views were found; the root must be a ConstraintLayout for
                // the cast.
                return new FragmentShareV2ToFriendBinding((ConstraintLayout) viewInflate, recyclerView, swipeRefreshLayout);
            }
        }
        // Reached when either lookup returned null. If list is missing, i is still list; if list
        // is found and swipe_refresh is missing, i is swipe_refresh.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShareV2ToFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so bind receives the
        // layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_share_v2_to_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareV2ToFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Same order as the one-argument inflate: list first, then swipe_refresh.
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentShareV2ToFriendBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
