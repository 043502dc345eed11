package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the gift equipment fragment: a ConstraintLayout root with one plain View and one
 * RecyclerView.
 */
public final class TtFragmentGiftEquipmentBinding implements ViewBinding {
    @NonNull
    public final View view;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TtFragmentGiftEquipmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        // getRoot and getRootLayout return the same field, and both trace under the label
        // "getRoot".
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        return this.rootLayout;
    }
}
