/*
 * Binds the brara_lio_layout2 layout. It exposes the ConstraintLayout root and sixteen required
 * child views: text views, image and animation views, linear containers, a rounded-corner card,
 * and a NOScrollRecyclerView. bind looks them up in a fixed order and stops at the first absent
 * one, throwing NullPointerException with that id's resource name in the message.
 */
package com.talbetix.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.game.NOScrollRecyclerView;
import com.talbetix.soulu.common.widget.SlideTextView;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BraraLioLayout2Binding implements ViewBinding {
    @NonNull
    public final SweetImageView avatarImage;
    @NonNull
    public final SweetImageView badgeImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RoundCornerFrameLayout cardLayout;
    @NonNull
    public final SweetImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final SweetSvgaView effectSvga;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final SlideTextView marqueeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView braraLioHard;

    @NonNull
    public final LinearLayout braraLioMachineResultNum;
    @NonNull
    public final NOScrollRecyclerView gameRecyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in lookup order after the root, which differs from the order of the field
     * declarations. Callers must match arguments to this parameter list, not to the field list.
     */
    public BraraLioLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull SlideTextView marqueeText, @NonNull TextView countText, @NonNull TextView priceText, @NonNull TextView nameText, @NonNull SweetImageView avatarImage, @NonNull SweetImageView badgeImage, @NonNull SweetSvgaView effectSvga, @NonNull ImageView iconImage, @NonNull LinearLayout listContainer, @NonNull RoundCornerFrameLayout cardLayout, @NonNull LinearLayout bottomLayout, @NonNull SweetImageView coverImage, @NonNull NOScrollRecyclerView gameRecyclerView, @NonNull ImageView braraLioHard, @NonNull LinearLayout braraLioMachineResultNum) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.marqueeText = marqueeText;
        this.countText = countText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.effectSvga = effectSvga;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.cardLayout = cardLayout;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.gameRecyclerView = gameRecyclerView;
        this.braraLioHard = braraLioHard;
        this.braraLioMachineResultNum = braraLioMachineResultNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BraraLioLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BraraLioLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters during inflation. The view is added to it
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.brara_lio_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BraraLioLayout2Binding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first null. For example, if the first five text views are found
        // but avatar_image is not, the block is left with id equal to R.id.avatar_image, and no
        // later view is searched.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.marquee_text;
            SlideTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            // avatarImage, badgeImage and coverImage are SweetImageView, while iconImage and
            // braraLioHard are plain ImageView. A view of the wrong class under one of these ids
            // throws ClassCastException at the assignment rather than the missing-id error.
            SweetImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            SweetImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.effect_svga;
            SweetSvgaView effectSvga = ViewBindings.findChildViewById(rootView, id);
            if (effectSvga == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.list_container;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.card_layout;
            RoundCornerFrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cover_image;
            SweetImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.game_recycler_view;
            // The view under game_recycler_view must be a NOScrollRecyclerView; a plain
            // RecyclerView there fails the cast.
            NOScrollRecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gameRecyclerView == null) {
                break missingId;
            }

            id = R.id.brara_lio_hard;
            ImageView braraLioHard = ViewBindings.findChildViewById(rootView, id);
            if (braraLioHard == null) {
                break missingId;
            }

            id = R.id.brara_lio_machine_result_num;
            // braraLioMachineResultNum is checked last, so the error names it only when every
            // other child was found.
            LinearLayout braraLioMachineResultNum = ViewBindings.findChildViewById(rootView, id);
            if (braraLioMachineResultNum == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, and the root cast requires a
            // ConstraintLayout.
            return new BraraLioLayout2Binding((ConstraintLayout) rootView, titleText, marqueeText, countText, priceText, nameText, avatarImage, badgeImage, effectSvga, iconImage, listContainer, cardLayout, bottomLayout, coverImage, gameRecyclerView, braraLioHard, braraLioMachineResultNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
