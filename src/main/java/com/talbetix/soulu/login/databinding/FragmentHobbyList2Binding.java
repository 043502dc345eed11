package com.talbetix.soulu.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a layout with a root and one recycler view.
 */
public final class FragmentHobbyList2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView hobbyList;

    /**
     * Both views are stored as given, with the root first and the list second.
     */
    public FragmentHobbyList2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hobbyList) {
        this.rootView = rootView;
        this.hobbyList = hobbyList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace pairs open and close around an otherwise plain return.
        TraceLog.beginTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        TraceLog.beginTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        TraceLog.endTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        TraceLog.endTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        return rootView;
    }
}
