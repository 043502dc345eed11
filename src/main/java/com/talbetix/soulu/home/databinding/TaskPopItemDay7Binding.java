package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.BgTextView;

/**
 * Binding for the day-seven task item; unlike TaskPopItemBinding it has no badge frame, and only
 * the root and content frame are kept.
 */
public final class TaskPopItemDay7Binding implements ViewBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ivGiftIc, tvDay and tvPrize are taken but not stored on this binding.
     */
    public TaskPopItemDay7Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView ivGiftIc, @NonNull BgTextView tvDay, @NonNull AppCompatTextView tvPrize) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/home/databinding/TaskPopItemDay7Binding");
        ConstraintLayout root = this.rootView;
        TraceLog.endTrace("getRoot", "com/haflla/soulu/home/databinding/TaskPopItemDay7Binding");
        return root;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for the ViewBinding contract.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/home/databinding/TaskPopItemDay7Binding");
        ConstraintLayout rootLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/haflla/soulu/home/databinding/TaskPopItemDay7Binding");
        return rootLayout;
    }
}
