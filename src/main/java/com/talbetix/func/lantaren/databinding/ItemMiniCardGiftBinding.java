/*
 * Holds typed references to the views of the item_mini_card_gift layout: a ConstraintLayout root
 * with two AppCompatImageViews and an EffectsHeaderView. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id in a fixed order, throws on the first
 * one it cannot find, and otherwise calls the constructor. The constructor also stores two of the
 * views under a second name, so both names always reach the same view object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * 礼物小卡片 item 视图绑定类。
 */
public final class ItemMiniCardGiftBinding implements ViewBinding {

    /**
     * This is the same object bind receives as rootView. bind casts it, so the layout root must be
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView avatarCircleImage;

    @NonNull
    public final AppCompatImageView giftImage;

    @NonNull
    public final EffectsHeaderView headerView;

    // The same views under the names their callers read them by.
    @NonNull
    public final AppCompatImageView ivAvatarCircle;
    @NonNull
    public final EffectsHeaderView ivHeader;

    public ItemMiniCardGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatarCircleImage,
            @NonNull AppCompatImageView giftImage,
            @NonNull EffectsHeaderView headerView) {
        this.rootLayout = rootView;
        this.avatarCircleImage = avatarCircleImage;
        this.giftImage = giftImage;
        this.headerView = headerView;
        // ivAvatarCircle and avatarCircleImage hold one view object, and so do ivHeader and
        // headerView. A change made through either name shows on the same view.
        this.ivAvatarCircle = avatarCircleImage;
        this.ivHeader = headerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMiniCardGiftBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so when a lookup returns null the throw below
        // reports that id. For example, a missing iv_gift skips both inner branches with i still
        // holding iv_gift.
        int i = R.id.iv_avatar_circle;
        AppCompatImageView avatarCircleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (avatarCircleImage != null) {
            i = R.id.iv_gift;
            AppCompatImageView giftImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (giftImage != null) {
                i = R.id.iv_header;
                EffectsHeaderView headerView = (EffectsHeaderView) ViewBindings.findChildViewById(rootView, i);
                if (headerView != null) {
                    // The views are handed over in the order the constructor declares them. This
                    // is also the order they are looked up.
                    return new ItemMiniCardGiftBinding((ConstraintLayout) rootView, avatarCircleImage, giftImage, headerView);
                }
            }
        }
        // Reached only when a lookup failed. getResourceName expands the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemMiniCardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMiniCardGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // params. Attaching then happens by hand below, and passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_mini_card_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
