package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of one moments row. Every field is set once in the constructor and never
 * reassigned, so a binding always points at the same views it was built with.
 */
public final class ItemInformationMomentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView momentsList;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are taken in a fixed order and stored as given. Swapping two arguments of the same
     * type would compile but bind the wrong view.
     */
    public ItemInformationMomentsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.image = appCompatImageView;
        this.momentsList = recyclerView;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The trace opened here wraps the call below, and getRootLayout opens a second one under
        // the same "getRoot" label. Each begin must be matched by its end before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        return constraintLayout;
    }
}
