package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;

/**
 * View binding for a layout whose root is a ConstraintLayout holding one SweetRefreshRecyclerView.
 * Both references are fixed at construction and never reassigned.
 */
public final class FragmentRecFriendsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    /**
     * Callers must pass views already found in the inflated layout; the constructor stores them as
     * given and performs no lookup or null check.
     */
    public FragmentRecFriendsListBinding(
            @NonNull ConstraintLayout root,
            @NonNull SweetRefreshRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecFriendsListBinding");
        return root;
    }
}
