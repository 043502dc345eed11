/*
 * Binds the game_lucky_moment2_layout layout. inflate creates the tree, may add it to a parent,
 * and passes the root to bind. bind resolves nine required children in the order of the
 * constructor's parameters and builds the binding. Three of them come from the app's widget
 * package: a SweetImageView and two round-corner layouts. Each is found by the same generic lookup
 * and typed by the variable that receives it. getRoot returns the ConstraintLayout root, and any
 * missing child makes bind throw naming the first absent id.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerConstraintLayout;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class GameLuckyMoment2LayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SweetImageView coverImage;
    /**
     * Declared with the fully qualified android.widget.ImageView, which is the same type as the
     * imported ImageView used for badgeImage.
     */
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RoundCornerConstraintLayout cardLayout;
    @NonNull
    public final RoundCornerFrameLayout frameLayout;
    @NonNull
    public final TextView countText;

    public GameLuckyMoment2LayoutBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull LinearLayout contentLayout,
                                          @NonNull SweetImageView coverImage,
                                          @NonNull android.widget.ImageView iconImage,
                                          @NonNull TextView titleText,
                                          @NonNull ImageView badgeImage,
                                          @NonNull View dividerView,
                                          @NonNull RoundCornerConstraintLayout cardLayout,
                                          @NonNull RoundCornerFrameLayout frameLayout,
                                          @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.cardLayout = cardLayout;
        this.frameLayout = frameLayout;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/GameLuckyMoment2LayoutBinding");
TraceLog.beginTrace("getRoot", "com/haflla/soulu/common/databinding/GameLuckyMoment2LayoutBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/GameLuckyMoment2LayoutBinding");
TraceLog.endTrace("getRoot", "com/haflla/soulu/common/databinding/GameLuckyMoment2LayoutBinding");
return constraintLayout;
    }

    @NonNull
    public static GameLuckyMoment2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLuckyMoment2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind gets the layout's own root. attachToParent true
        // needs a non-null parent, and the view stays attached if bind later throws.
        View root = inflater.inflate(R.layout.game_lucky_moment2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameLuckyMoment2LayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup and the first null breaks out. For example, if
        // cover_image is absent, id is R.id.cover_image at the break and icon_image through
        // count_text are not searched.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cover_image;
            // findChildViewById is generic, so this assignment casts the found view to
            // SweetImageView. If the view with this id has another class, this line throws
            // ClassCastException rather than the missing-view NullPointerException.
            SweetImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.card_layout;
            // The same generic cast applies to the two round-corner layouts, so cardLayout and
            // frameLayout must be those exact widget classes, or subclasses, in the layout.
            RoundCornerConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            RoundCornerFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after all nine lookups succeed.
            return new GameLuckyMoment2LayoutBinding((ConstraintLayout) rootView, contentLayout, coverImage, iconImage, titleText, badgeImage, dividerView, cardLayout, frameLayout, countText);
        }
        // Reached only through a break. The failing int id becomes its package:type/entry name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
