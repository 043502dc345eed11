package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the message sort fragment, with a LinearLayout root and five
 * ConstraintLayouts, ten image views, five text views and two plain views beneath it.
 */
public final class FragmentMessageSortBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ConstraintLayout fifthLayout;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final AppCompatImageView fourthImageView;

    @NonNull
    public final AppCompatImageView fifthImageView;

    @NonNull
    public final AppCompatImageView sixthImageView;

    @NonNull
    public final AppCompatImageView seventhImageView;

    @NonNull
    public final AppCompatImageView eighthImageView;

    @NonNull
    public final AppCompatImageView ninthImageView;

    @NonNull
    public final AppCompatImageView tenthImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    /**
     * The parameter order is layouts, then image views, then text views, then the two plain views,
     * which differs from the field order. Callers must follow this parameter order. Same-typed
     * arguments swapped at a call site compile without error and bind the wrong view, so ordinals
     * such as firstLayout or thirdImageView only mean their position in this list.
     */
    public FragmentMessageSortBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout fifthLayout, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView, @NonNull AppCompatImageView fourthImageView, @NonNull AppCompatImageView fifthImageView, @NonNull AppCompatImageView sixthImageView, @NonNull AppCompatImageView seventhImageView, @NonNull AppCompatImageView eighthImageView, @NonNull AppCompatImageView ninthImageView, @NonNull AppCompatImageView tenthImageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
        this.ninthImageView = ninthImageView;
        this.tenthImageView = tenthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every begin is closed before return so the trace nesting stays balanced for callers that
        // also trace.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding");
        return this.rootView;
    }
}
