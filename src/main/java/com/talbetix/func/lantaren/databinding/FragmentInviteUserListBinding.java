/*
 * Binds the invite user list layout: a FrameLayout root with a ProgressBar under id
 * progress_bar_loading and a SweetRefreshRecyclerView under id srrv. bind finds both in that order
 * and throws on the first absent one. The constructor exposes the progress bar under both
 * progressBar and progressBarLoading.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentInviteUserListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the view with id srrv.
     */
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * The progress bar comes before the list. The list type is SweetRefreshRecyclerView, which has
     * its own refresh handling.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ProgressBar progressBarLoading;

    public FragmentInviteUserListBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull SweetRefreshRecyclerView sweetRefreshRecyclerView) {
        this.container = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = sweetRefreshRecyclerView;
        // The unqualified progressBar here is the constructor parameter, which shadows the field.
        // This line therefore does not depend on the assignment above, and it yields the same
        // object as the progressBar field.
        this.progressBarLoading = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_invite_user_list, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteUserListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before srrv, so with both absent the message names progress_bar_loading.
            id = R.id.progress_bar_loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.srrv;
            SweetRefreshRecyclerView sweetRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sweetRefreshRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentInviteUserListBinding((FrameLayout) rootView, progressBar, sweetRefreshRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
