/*
 * Binds the item_equipment layout to typed fields: a ConstraintLayout root and ten child views,
 * among them image views, text views and frame containers. bind walks a nested chain of lookups,
 * one per id, and sets id before each lookup. Any null result drops out through every enclosing if
 * to the single throw at the bottom, whose message names that id. The lookups also cover card_view
 * and a content id, which must resolve as well. The inflate overloads create the view from the
 * layout and pass it to bind.
 */
package com.talbetix.func.backpack.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.NumTextView;
import com.talbetix.soulu.common.widget.ShimmerImageView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemEquipmentBinding implements ViewBinding {
    /**
     * This is the view passed to bind after the cast, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout containerSelected;

    @NonNull
    public final CircleImageView ivPic;

    @NonNull
    public final FrameLayout ivPlay;

    @NonNull
    public final ShimmerImageView ivShimmer;

    @NonNull
    public final LightTextViewV2 nickname;

    @NonNull
    public final NumTextView tvActiveTime;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvTopLeft;

    @NonNull
    public final ImageView ivCoreGroupIcon;

    /**
     * Assigns the views without checking them; bind is the path that verifies each one is present
     * first.
     */
    public ItemEquipmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerSelected, @NonNull CircleImageView ivPic, @NonNull FrameLayout ivPlay, @NonNull ShimmerImageView ivShimmer, @NonNull LightTextViewV2 nickname, @NonNull NumTextView tvActiveTime, @NonNull AppCompatTextView tvName, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTopLeft, @NonNull ImageView ivCoreGroupIcon) {
        this.root = rootView;
        this.containerSelected = containerSelected;
        this.ivPic = ivPic;
        this.ivPlay = ivPlay;
        this.ivShimmer = ivShimmer;
        this.nickname = nickname;
        this.tvActiveTime = tvActiveTime;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTopLeft = tvTopLeft;
        this.ivCoreGroupIcon = ivCoreGroupIcon;
    }

    @NonNull
    public static ItemEquipmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the throw at the bottom reports the
        // first lookup that failed. If tv_name is absent, id is R.id.tv_name when its null check
        // falls through to the throw.
        int id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (cardView != null) {
            id = R.id.container_selected;
            FrameLayout containerSelected = ViewBindings.findChildViewById(rootView, R.id.container_selected);
            if (containerSelected != null) {
                // This id comes from another package's R class, so the layout must declare a view
                // with exactly that id. getResourceName then reports it under that package's name.
                id = com.appsflyer.R.id.content;
                ConstraintLayout appsflyerContent = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.content);
                if (appsflyerContent != null) {
                    id = R.id.iv_pic;
                    CircleImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
                    if (ivPic != null) {
                        id = R.id.iv_play;
                        FrameLayout ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
                        if (ivPlay != null) {
                            id = R.id.iv_shimmer;
                            ShimmerImageView ivShimmer = ViewBindings.findChildViewById(rootView, R.id.iv_shimmer);
                            if (ivShimmer != null) {
                                id = R.id.nickname;
                                LightTextViewV2 nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
                                if (nickname != null) {
                                    id = R.id.tv_active_time;
                                    NumTextView tvActiveTime = ViewBindings.findChildViewById(rootView, R.id.tv_active_time);
                                    if (tvActiveTime != null) {
                                        id = R.id.tv_name;
                                        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                        if (tvName != null) {
                                            id = R.id.tv_time;
                                            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                            if (tvTime != null) {
                                                id = R.id.tv_top_left;
                                                AppCompatTextView tvTopLeft = ViewBindings.findChildViewById(rootView, R.id.tv_top_left);
                                                if (tvTopLeft != null) {
                                                    // Reached only when all twelve lookups succeed;
                                                    // rootView must itself be a ConstraintLayout or the
                                                    // cast throws.
                                                    id = R.id.iv_core_group_icon;
                                                    ImageView ivCoreGroupIcon = ViewBindings.findChildViewById(rootView, R.id.iv_core_group_icon);
                                                    if (ivCoreGroupIcon != null) {
                                                        return new ItemEquipmentBinding((ConstraintLayout) rootView, containerSelected, ivPic, ivPlay, ivShimmer, nickname, tvActiveTime, tvName, tvTime, tvTopLeft, ivCoreGroupIcon);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns the saved id into a
        // package:type/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params here. Attaching happens below, and it requires a
        // non-null parent when attachToParent is true, or parent.addView throws.
        View root = inflater.inflate(R.layout.item_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout that lacks any checked id fails right after
        // inflation.
        return bind(root);
    }
}
