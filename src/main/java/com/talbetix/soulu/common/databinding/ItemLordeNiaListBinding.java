package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for a lucky-packet list row with avatar, name, time, amount and status views.
 */
public final class ItemLordeNiaListBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * The three AppCompatTextViews are taken as name, time and status in that order; amount is the
     * only plain TextView.
     */
    public ItemLordeNiaListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.avatar = circleImageView;
        this.nameText = appCompatTextView;
        this.timeText = appCompatTextView2;
        this.amountText = textView;
        this.statusText = appCompatTextView3;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, wrapped in matched trace begin and
     * end calls.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/ItemLordeNiaListBinding");
        return this.rootView;
    }
}
