/*
 * Binds the view_impression_progress layout, exposing its ConstraintLayout root and the
 * ProgressBarView found at progress_bar. inflate creates the layout and passes the root to bind.
 * bind requires both progress_bar and progress_text to be present before it constructs the
 * binding, and throws with the first missing id's resource name otherwise.
 */
package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.ProgressBarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewImpressionProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ProgressBarView progressBar;

    public ViewImpressionProgressBinding(@NonNull ConstraintLayout rootView,
        @NonNull ProgressBarView progressBar,
        @NonNull AppCompatTextView progressText
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImpressionProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImpressionProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only affects layout params. Attaching happens below when requested, and that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_impression_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImpressionProgressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order. If progress_bar is present but progress_text is missing, id is
        // left at R.id.progress_text and the exception names it.
        missingId: {
            id = R.id.progress_bar;
            ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewImpressionProgressBinding((ConstraintLayout) rootView, progressBar, progressText);
        }
        // Turns the id from the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
