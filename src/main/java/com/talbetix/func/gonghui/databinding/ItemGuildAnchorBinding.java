/*
 * Binds item_guild_anchor: a ConstraintLayout root with an EffectsHeaderView, two
 * AppCompatTextViews and a TextView. bind nests one null check per lookup instead of using a
 * labeled block, updating i before each search. Falling out of the nesting leaves i at the first
 * missing ID for the exception message. The inflate overloads create the tree and defer to bind.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemGuildAnchorBinding implements ViewBinding {
    @NonNull
    public final EffectsHeaderView avatarView;
    @NonNull
    public final AppCompatTextView idText;
    @NonNull
    public final TextView kickText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGuildAnchorBinding(@NonNull ConstraintLayout rootLayout, @NonNull EffectsHeaderView avatarView, @NonNull AppCompatTextView idText, @NonNull TextView kickText, @NonNull AppCompatTextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.idText = idText;
        this.kickText = kickText;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemGuildAnchorBinding bind(@NonNull View view) {
        // i starts at iv_avatar, so a missing avatar is reported before any other lookup runs.
        int i = R.id.iv_avatar;
        EffectsHeaderView effectsHeaderView = (EffectsHeaderView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (effectsHeaderView != null) {
            i = R.id.tv_id;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_id);
            if (appCompatTextView != null) {
                i = R.id.tv_kick;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kick);
                if (textView != null) {
                    i = R.id.tv_name;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (appCompatTextView2 != null) {
                        // All four children were found. The root is cast to ConstraintLayout,
                        // which throws ClassCastException for any other root type.
                        return new ItemGuildAnchorBinding((ConstraintLayout) view, effectsHeaderView, appCompatTextView, textView, appCompatTextView2);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, tv_id present but tv_kick
        // absent leaves i at tv_kick.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGuildAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuildAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes layout params but attaching is done separately, and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.item_guild_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
