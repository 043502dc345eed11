/*
 * Wraps item_edit_question_add, whose only exposed view is its ConstraintLayout root. bind is a
 * cast with no child lookups, and both inflate overloads inflate unattached, optionally add the
 * root to the parent, then call bind.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemEditQuestionAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemEditQuestionAddBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The field is read inside two nested "getRoot" trace sections, which close in reverse
        // order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionAddBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionAddBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionAddBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionAddBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemEditQuestionAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditQuestionAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params come from parent; attaching with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_edit_question_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditQuestionAddBinding bind(@NonNull View rootView) {
        // Performs no lookups, so the only failure is a ClassCastException when the root is not a
        // ConstraintLayout.
        return new ItemEditQuestionAddBinding((ConstraintLayout) rootView);
    }
}
