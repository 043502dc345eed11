package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.BgTextView;

/**
 * Binding for a game result dialog. A nested contentLayout holds the result image, the rank list
 * and the score text.
 */
public final class FragmentDialogGameEndResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final BgTextView scoreText;

    /**
     * rootLayout and contentLayout are both ConstraintLayouts. Their order decides which one
     * getRoot returns.
     */
    public FragmentDialogGameEndResultBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView resultImage,
            @NonNull RecyclerView rankList, @NonNull BgTextView scoreText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.resultImage = resultImage;
        this.rankList = rankList;
        this.scoreText = scoreText;
    }

    /**
     * Returns the outer rootLayout, not contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
