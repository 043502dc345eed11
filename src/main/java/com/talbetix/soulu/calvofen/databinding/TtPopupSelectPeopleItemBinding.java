package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * The constructor takes the root layout last, after the item view and the text view. Callers have
 * to keep that order, or the views end up in the wrong fields.
 */
public final class TtPopupSelectPeopleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View itemView;

    @NonNull
    public final TextView textView;

    public TtPopupSelectPeopleItemBinding(@NonNull View view, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.itemView = view;
        this.textView = textView;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        // getRoot delegates here, so one call logs two nested "getRoot" pairs.
        ConstraintLayout layout = getRootLayout();
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        return layout;
    }
}
