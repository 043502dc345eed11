/*
 * Binds the question row layout by looking up an image, a plain text view and a gradient text view
 * under a ConstraintLayout root. Both inflate overloads inflate item_edit_question unattached and
 * call bind, which checks the three IDs in order. The first missing one raises a
 * NullPointerException with its resource name. getRoot reads the root inside nested TraceLog
 * sections.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * All fields are final and filled once by the constructor.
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
     * Assigns the views without checking them; bind is the path that finds them by ID first.
     */
    public ItemEditQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull TextView questionText, @NonNull GradientColorTextView answerText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        // Two "getRoot" sections with the same name are opened around the single field read and
        // closed in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditQuestionBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; attachToParent true then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_edit_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditQuestionBinding bind(@NonNull View rootView) {
        // Set before each lookup so that it names the one that failed. For example, if image_view
        // is found but text_view is not, it is R.id.text_view and gradient_color_text_view is
        // never looked up.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.gradient_color_text_view;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a ConstraintLayout
            // for the cast.
            return new ItemEditQuestionBinding((ConstraintLayout) rootView, imageView, textView, gradientColorTextView);
        }
        // getResourceName gives the full "package:type/entry" name of the missing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
