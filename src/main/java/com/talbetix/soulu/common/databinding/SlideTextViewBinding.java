/*
 * Holds typed references to the first_text and second_text AppCompatTextViews of the
 * slide_text_view layout, whose root is a FrameLayout. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and hand the root to bind. bind finds the two children
 * in order and throws a NullPointerException naming the first one that is missing. Only getRoot
 * records TraceLog calls here; bind does not.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SlideTextViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    public SlideTextViewBinding(@NonNull FrameLayout rootView,
                                 @NonNull AppCompatTextView firstText,
                                 @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SlideTextViewBinding");
        return rootView;
    }

    @NonNull
    public static SlideTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is requested, addView
        // does the attaching, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.slide_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideTextViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before it runs, so a break leaves id at the view that was not
        // found. For example, if first_text resolves but second_text does not, the message names
        // second_text.
        missingId: {
            id = R.id.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new SlideTextViewBinding((FrameLayout) rootView, firstText, secondText);
        }
        // Runs only after a break, turning the failed id into a resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
