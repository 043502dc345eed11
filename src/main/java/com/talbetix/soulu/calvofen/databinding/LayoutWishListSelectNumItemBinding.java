package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for one selectable number row: an icon for the selection state and the number text,
 * fixed at construction.
 */
public final class LayoutWishListSelectNumItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView numberText;

    /**
     * selectIcon and numberText differ in type, so the compiler rejects a swap between them.
     */
    public LayoutWishListSelectNumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectIcon,
                                              @NonNull TextView numberText) {
        this.rootView = rootView;
        this.selectIcon = selectIcon;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested trace pairs wrap the read of rootView. The method returns that same instance as a
        // View.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        return constraintLayout;
    }
}
