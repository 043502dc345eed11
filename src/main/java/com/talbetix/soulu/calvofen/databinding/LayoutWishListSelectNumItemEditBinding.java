package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of one wish-list number edit row; every field is set once in the constructor and
 * never reassigned.
 */
public final class LayoutWishListSelectNumItemEditBinding implements ViewBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutWishListSelectNumItemEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText) {
        this.rootLayout = constraintLayout;
        this.editText = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The begin and end calls come in matched pairs, nested two deep, so each begin is closed
        // before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        return constraintLayout;
    }
}
