/*
 * Binds the game_lucky_moment_layout layout. inflate creates the tree, may add it to a parent, and
 * passes the root to bind. bind resolves thirteen required children and constructs the binding.
 * Seven slot layouts with ids slot_layout1 to slot_layout7 map one to one onto slotLayout1 to
 * slotLayout7, and one more round-corner frame, bonusLayout, is resolved last. getRoot returns the
 * ConstraintLayout root.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class GameLuckyMomentLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * slotLayout1 to slotLayout7 and bonusLayout all share the type RoundCornerFrameLayout. Mixing
     * up their order in the constructor or in bind would still compile, so keep the numbered order
     * aligned.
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
    @NonNull
    public final RoundCornerFrameLayout bonusLayout;

    /**
     * The parameters follow the exact order in which bind resolves the views: title, seven slots,
     * cover, two icons, count, bonus.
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

    @NonNull
    public static GameLuckyMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLuckyMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind gets the layout's own root. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.game_lucky_moment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameLuckyMomentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The thirteen lookups run top to bottom, each storing its id first. For example, if
        // slot_layout5 is missing, the message names slot_layout5 and slot_layout6 onward are
        // never searched.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.slot_layout1;
            // The generic lookup casts to RoundCornerFrameLayout on assignment. A view of a
            // different class under this id throws ClassCastException here instead of reaching the
            // missing-view message.
            RoundCornerFrameLayout slotLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout1 == null) {
                break missingId;
            }

            id = R.id.slot_layout2;
            RoundCornerFrameLayout slotLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout2 == null) {
                break missingId;
            }

            id = R.id.slot_layout3;
            RoundCornerFrameLayout slotLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout3 == null) {
                break missingId;
            }

            id = R.id.slot_layout4;
            RoundCornerFrameLayout slotLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout4 == null) {
                break missingId;
            }

            id = R.id.slot_layout5;
            RoundCornerFrameLayout slotLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout5 == null) {
                break missingId;
            }

            id = R.id.slot_layout6;
            RoundCornerFrameLayout slotLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout6 == null) {
                break missingId;
            }

            id = R.id.slot_layout7;
            RoundCornerFrameLayout slotLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout7 == null) {
                break missingId;
            }

            id = R.id.cover_image;
            SweetImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.icon_image1;
            ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage1 == null) {
                break missingId;
            }

            id = R.id.icon_image2;
            ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage2 == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.bonus_layout;
            RoundCornerFrameLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown
            // after every lookup succeeded.
            return new GameLuckyMomentLayoutBinding((ConstraintLayout) rootView, titleText, slotLayout1, slotLayout2, slotLayout3, slotLayout4, slotLayout5, slotLayout6, slotLayout7, coverImage, iconImage1, iconImage2, countText, bonusLayout);
        }
        // Reached only through a break. The failing id is converted to its package:type/entry name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
