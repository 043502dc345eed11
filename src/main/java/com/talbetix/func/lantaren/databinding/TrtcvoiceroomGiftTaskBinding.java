package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.GiftProgressView;

/**
 * Binding for the gift task row, which holds a title, a progress view and a reward label inside a
 * ConstraintLayout root.
 */
public final class TrtcvoiceroomGiftTaskBinding implements ViewBinding {
    @NonNull
    public final GiftProgressView progressView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView taskReward;
    @NonNull
    public final TextView taskTitle;

    /**
     * The arguments are taken in layout order: title, then progress, then reward. This differs
     * from the field order above.
     */
    public TrtcvoiceroomGiftTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView taskTitle,
            @NonNull GiftProgressView progressView, @NonNull TextView taskReward) {
        this.rootView = rootView;
        this.taskTitle = taskTitle;
        this.progressView = progressView;
        this.taskReward = taskReward;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
