/*
 * Binds fragment_guild_anchor_list: a FixDragLayout root containing a ProgressBar and a
 * SweetRefreshRecyclerView. The inflate methods build the tree and hand it to bind. bind finds
 * progress_bar, then recycler_view, and returns a filled binding or throws a NullPointerException
 * naming the first ID not found.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import com.talbetix.ui_component.widget.FixDragLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGuildAnchorListBinding implements ViewBinding {
    @NonNull
    public final FixDragLayout dragLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    public FragmentGuildAnchorListBinding(@NonNull FixDragLayout dragLayout, @NonNull ProgressBar progressBar, @NonNull SweetRefreshRecyclerView recyclerView) {
        this.dragLayout = dragLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return dragLayout;
    }

    @NonNull
    public static FragmentGuildAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes have no params object to land in.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuildAnchorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attach stays false, so bind receives the inflated
        // root. attachToParent true then adds it, and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_guild_anchor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuildAnchorListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup's ID. If progress_bar is absent, the message
        // names progress_bar without recycler_view being checked.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SweetRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FixDragLayout, which getRoot later returns.
            return new FragmentGuildAnchorListBinding((FixDragLayout) rootView, progressBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
