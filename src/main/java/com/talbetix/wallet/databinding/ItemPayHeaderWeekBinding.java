package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the weekly pay header. The two card fields are nested bindings, so each card's own
 * views are reached through its ItemPayWeekCardBinding rather than directly.
 */
public final class ItemPayHeaderWeekBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ItemPayWeekCardBinding firstCard;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextSwitcher switcher;

    @NonNull
    public final ItemPayWeekCardBinding secondCard;

    /**
     * firstCard and secondCard are separate binding instances; a caller that passed the same one
     * for both would have every update to one card applied to the other.
     */
    public ItemPayHeaderWeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ItemPayWeekCardBinding firstCard,
            @NonNull TextView title, @NonNull TextSwitcher switcher,
            @NonNull ItemPayWeekCardBinding secondCard) {
        this.rootView = rootView;
        this.content = content;
        this.firstCard = firstCard;
        this.title = title;
        this.switcher = switcher;
        this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
