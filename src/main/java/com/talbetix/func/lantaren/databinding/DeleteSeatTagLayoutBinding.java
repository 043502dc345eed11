package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the seat tag delete layout: a tag text and a description text under a ConstraintLayout
 * root.
 */
public final class DeleteSeatTagLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tagText;

    /**
     * Tag text comes before description text; both are TextView, so a swap compiles unnoticed.
     */
    public DeleteSeatTagLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tagText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.tagText = tagText;
        this.descText = descText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
