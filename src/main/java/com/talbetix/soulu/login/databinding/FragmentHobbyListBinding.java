package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Same shape as the other hobby list binding: a root and one recycler view.
 */
public final class FragmentHobbyListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView hobbyList;

    /**
     * Root first, then the list; both fields are final and set only here.
     */
    public FragmentHobbyListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hobbyList) {
        this.rootView = rootView;
        this.hobbyList = hobbyList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin calls are matched by end calls in reverse order.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        return rootView;
    }
}
