/*
 * Gives typed access to six children of the tuichat_translate_dialog layout under a
 * ConstraintLayout root: three TextViews, a FrameLayout, a ProgressButton and a plain View. Both
 * inflate overloads inflate the layout detached, optionally add the root to a parent, and pass it
 * to bind. bind looks the children up in a fixed order and builds the binding only when all six
 * exist. Otherwise it throws a NullPointerException naming the first missing id. Only getRoot is
 * traced.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TuichatTranslateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textViewThree;

    /**
     * Typed only as View, so a view of any class carrying the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Stores the given views without any lookup or null check. Code that calls it without going
     * through bind must supply the matching views itself.
     */
    public TuichatTranslateDialogBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView textViewOne,
                                          @NonNull FrameLayout frameLayout,
                                          @NonNull ProgressButton progressButton,
                                          @NonNull TextView textViewTwo,
                                          @NonNull TextView textViewThree,
                                          @NonNull View divider) {
        this.rootView = rootView;
        this.textViewOne = textViewOne;
        this.frameLayout = frameLayout;
        this.progressButton = progressButton;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/TuichatTranslateDialogBinding");
        return rootView;
    }

    @NonNull
    public static TuichatTranslateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuichatTranslateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a given parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.tuichat_translate_dialog, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuichatTranslateDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported. For example, if text_view_one,
        // frame_layout and progress_button resolve but text_view_two does not, the block is left
        // with id at R.id.text_view_two, even if text_view_three or divider is also missing.
        missingId: {
            id = R.id.text_view_one;
            TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.progress_button;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.text_view_two;
            TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            id = R.id.text_view_three;
            TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
            if (textViewThree == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TuichatTranslateDialogBinding((ConstraintLayout) rootView, textViewOne, frameLayout, progressButton, textViewTwo, textViewThree, divider);
        }
        // Reached only through a break. The message carries the full resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
