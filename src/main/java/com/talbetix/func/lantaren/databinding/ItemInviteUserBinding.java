/*
 * Binds an invite-user row from item_invite_user, whose root is a FrameLayout, to three
 * AppCompatImageViews, an EffectsHeaderView, a LinearLayout container and a name TextView. bind
 * looks the six children up in the order iv_ari, iv_header, iv_level, iv_sex, ll_container,
 * tv_name and throws a NullPointerException naming the first ID it cannot find. containerLayout
 * and llContainer are two names for one LinearLayout, both set from the same constructor argument.
 * Both inflate overloads create the tree and delegate to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemInviteUserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ariImage;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView sexImage;

    @NonNull
    public final AppCompatImageView levelImage;

    /**
     * The argument order (ari, header, level, sex, container, name) differs from the field order.
     * Callers must follow the parameter list, because several arguments share the
     * AppCompatImageView type and a swap would still compile.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final LinearLayout llContainer;

    public ItemInviteUserBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ariImage, @NonNull EffectsHeaderView headerView, @NonNull AppCompatImageView levelImage, @NonNull AppCompatImageView sexImage, @NonNull LinearLayout containerLayout, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.ariImage = ariImage;
        this.headerView = headerView;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.sexImage = sexImage;
        this.levelImage = levelImage;
        // llContainer is assigned from the same parameter as containerLayout, and both fields are
        // final, so they are always the same object.
        this.llContainer = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInviteUserBinding bind(@NonNull View rootView) {
        // The lookup order here is also the constructor's argument order, so bind passes each view
        // straight into the matching slot.
        int id = R.id.iv_ari;
        AppCompatImageView ariImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ariImage != null) {
            id = R.id.iv_header;
            EffectsHeaderView headerView = (EffectsHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                id = R.id.iv_level;
                AppCompatImageView levelImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (levelImage != null) {
                    id = R.id.iv_sex;
                    AppCompatImageView sexImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (sexImage != null) {
                        id = R.id.ll_container;
                        LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (containerLayout != null) {
                            id = R.id.tv_name;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (nameText != null) {
                                // The root is cast to FrameLayout, not ConstraintLayout as in the
                                // other row bindings; a different root type fails here with
                                // ClassCastException after all six children were found.
                                return new ItemInviteUserBinding((FrameLayout) rootView, ariImage, headerView, levelImage, sexImage, containerLayout, nameText);
                            }
                        }
                    }
                }
            }
        }
        // For example, with iv_ari, iv_header and iv_level found but iv_sex absent, id is
        // R.id.iv_sex at this point, so the message names iv_sex.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that addView below can attach it only when
        // attachToParent is true; that path requires a non-null parent.
        View root = inflater.inflate(R.layout.item_invite_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
