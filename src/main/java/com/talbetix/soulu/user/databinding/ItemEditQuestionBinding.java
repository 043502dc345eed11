package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * Binding for an edit-question row. It holds an icon, question text and a GradientColorTextView
 * for the answer, all set once and final.
 */
public final class ItemEditQuestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final GradientColorTextView answerText;

    /**
     * Arguments map in order to the root, iconView, questionText and answerText fields. The views
     * are stored as given, with no null checks.
     */
    public ItemEditQuestionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull GradientColorTextView gradientColorTextView) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.questionText = textView;
        this.answerText = gradientColorTextView;
    }

    /**
     * Returns rootView between two nested trace pairs. There is no separate getRootView() method
     * in this class.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        return constraintLayout;
    }
}
