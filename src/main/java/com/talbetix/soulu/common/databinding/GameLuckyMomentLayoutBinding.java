package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;

/**
 * Holds the views of the lucky moment layout: a title, seven numbered slots, a cover, two icons, a
 * count and a bonus frame.
 */
public final class GameLuckyMomentLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Slots run from one to seven and all share one type, so code indexing them must keep that
     * range.
     */
    @NonNull
    public final RoundCornerFrameLayout slotLayout1;
    @NonNull
    public final RoundCornerFrameLayout slotLayout2;
    @NonNull
    public final RoundCornerFrameLayout slotLayout3;
    @NonNull
    public final RoundCornerFrameLayout slotLayout4;
    @NonNull
    public final RoundCornerFrameLayout slotLayout5;
    @NonNull
    public final RoundCornerFrameLayout slotLayout6;
    @NonNull
    public final RoundCornerFrameLayout slotLayout7;
    @NonNull
    public final SweetImageView coverImage;
    @NonNull
    public final ImageView iconImage1;
    @NonNull
    public final ImageView iconImage2;
    @NonNull
    public final TextView countText;
    /**
     * The bonus frame has the same type as the slots but is kept apart from the numbered seven.
     */
    @NonNull
    public final RoundCornerFrameLayout bonusLayout;

    /**
     * Eight parameters share the round corner frame type, so their order alone decides which slot
     * each field holds.
     */
    public GameLuckyMomentLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull TextView titleText, @NonNull
                                                 RoundCornerFrameLayout slotLayout1,
                                         @NonNull
                                                 RoundCornerFrameLayout slotLayout2,
                                         @NonNull
                                                 RoundCornerFrameLayout slotLayout3,
                                         @NonNull
                                                 RoundCornerFrameLayout slotLayout4,
                                         @NonNull
                                                 RoundCornerFrameLayout slotLayout5,
                                         @NonNull
                                                 RoundCornerFrameLayout slotLayout6,
                                         @NonNull
                                                 RoundCornerFrameLayout slotLayout7,
                                         @NonNull SweetImageView coverImage,
                                         @NonNull ImageView iconImage1,
                                         @NonNull ImageView iconImage2,
                                         @NonNull TextView countText,
                                         @NonNull RoundCornerFrameLayout bonusLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.slotLayout1 = slotLayout1;
        this.slotLayout2 = slotLayout2;
        this.slotLayout3 = slotLayout3;
        this.slotLayout4 = slotLayout4;
        this.slotLayout5 = slotLayout5;
        this.slotLayout6 = slotLayout6;
        this.slotLayout7 = slotLayout7;
        this.coverImage = coverImage;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.countText = countText;
        this.bonusLayout = bonusLayout;
    }

    /**
     * Returns the root layout; the trace calls are doubled and kept in matching pairs.
     */
    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/GameLuckyMomentLayoutBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/GameLuckyMomentLayoutBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/GameLuckyMomentLayoutBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/GameLuckyMomentLayoutBinding");
return constraintLayout;
    }
}
