package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.ProgressBarView;

/**
 * Binding for an impression progress row that keeps only the root and its ProgressBarView.
 */
public final class ViewImpressionProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ProgressBarView progressBar;

    /**
     * Takes three views but stores only two; the text view argument is not kept in any field.
     */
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

}
