package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Only the root layout is kept. The RecyclerView passed to the constructor is not stored, so it
 * has to be found from rootView.
 */
public final class TtPopupSelectPeopleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public TtPopupSelectPeopleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The enter and exit calls are doubled, so each call logs two nested pairs.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        return this.rootView;
    }
}
