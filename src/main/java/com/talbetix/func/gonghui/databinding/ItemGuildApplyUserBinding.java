/*
 * Binds item_guild_apply_user: a ConstraintLayout root with a ProgressButton, a TextView, an
 * EffectsHeaderView, an AppCompatTextView and an included mark section wrapped as an
 * AutoItemMarkAllBinding. bind checks btn_agree, btn_refuse, iv_avatar, mark and tv_name in nested
 * ifs, binding the mark view before tv_name is searched. It throws a NullPointerException naming
 * the first missing ID.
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
import com.talbetix.soulu.common.databinding.AutoItemMarkAllBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemGuildApplyUserBinding implements ViewBinding {
    @NonNull
    public final ProgressButton agreeButton;
    @NonNull
    public final EffectsHeaderView avatarView;
    /**
     * Nested binding built from the view with ID mark.
     */
    @NonNull
    public final AutoItemMarkAllBinding markBinding;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TextView refuseText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGuildApplyUserBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton agreeButton, @NonNull TextView refuseText, @NonNull EffectsHeaderView avatarView, @NonNull AutoItemMarkAllBinding markBinding, @NonNull AppCompatTextView nameText) {
        this.rootLayout = rootLayout;
        this.agreeButton = agreeButton;
        this.refuseText = refuseText;
        this.avatarView = avatarView;
        this.markBinding = markBinding;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemGuildApplyUserBinding bind(@NonNull View view) {
        // i is advanced before each lookup, so the final throw reports the one that failed.
        int i = R.id.btn_agree;
        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(view, R.id.btn_agree);
        if (progressButton != null) {
            i = R.id.btn_refuse;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_refuse);
            if (textView != null) {
                i = R.id.iv_avatar;
                EffectsHeaderView effectsHeaderView = (EffectsHeaderView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                if (effectsHeaderView != null) {
                    i = R.id.mark;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.mark);
                    if (findChildViewById != null) {
                        // The nested bind runs before tv_name is looked up. Any exception it
                        // throws comes before a missing tv_name could be reported.
                        AutoItemMarkAllBinding bind = AutoItemMarkAllBinding.bind(findChildViewById);
                        i = R.id.tv_name;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (appCompatTextView != null) {
                            return new ItemGuildApplyUserBinding((ConstraintLayout) view, progressButton, textView, effectsHeaderView, bind, appCompatTextView);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup, when i names that ID. For example, it is btn_refuse
        // when btn_agree exists but btn_refuse does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGuildApplyUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params reach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuildApplyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the root. The later addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_guild_apply_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
