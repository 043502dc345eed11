package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds a list, a save label and a skip label for the signature screen.
 */
public final class ActivityPersonanlSignatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btSave;

    @NonNull
    public final TextView skipTv;

    /**
     * The three child views are stored as given; the recycler view still needs its adapter and
     * layout manager set by the caller.
     */
    public ActivityPersonanlSignatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView btSave,
            @NonNull TextView skipTv) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.btSave = btSave;
        this.skipTv = skipTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by two end calls in reverse order before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
        return rootView;
    }

}
