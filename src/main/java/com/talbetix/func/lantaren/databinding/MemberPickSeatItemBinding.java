/*
 * Binds the member_pick_seat_item layout, whose LinearLayout root holds an avatar FrameLayout, an
 * EffectsHeaderView, a circle image and a name text. inflate creates the root, and bind resolves
 * the four children in a fixed order, returning a binding only when every one is found. The first
 * lookup that returns null stops the chain, and the exception names that ID.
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

public final class MemberPickSeatItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final AppCompatImageView avatarCircle;

    @NonNull
    public final EffectsHeaderView headView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Field names differ from the IDs: headView comes from img_head and avatarCircle from
     * iv_avatar_circle. bind passes the views in the order root, container, header, circle, name.
     */
    public MemberPickSeatItemBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.avatarContainer = frameLayout;
        this.headView = effectsHeaderView;
        this.avatarCircle = appCompatImageView;
        this.nameText = textView;
    }

    @NonNull
    public static MemberPickSeatItemBinding bind(@NonNull View view) {
        // Lookups run avatar_container, img_head, iv_avatar_circle, tv_name; for example, with
        // img_head absent, tv_name is never searched and the error names img_head.
        int id = R.id.avatar_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.img_head;
            EffectsHeaderView effectsHeaderView = (EffectsHeaderView) ViewBindings.findChildViewById(view, id);
            if (effectsHeaderView != null) {
                id = R.id.iv_avatar_circle;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = R.id.tv_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The cast to LinearLayout comes only after all four lookups succeed.
                        return new MemberPickSeatItemBinding((LinearLayout) view, frameLayout, effectsHeaderView, appCompatImageView, textView);
                    }
                }
            }
        }
        // id keeps the ID of the first missing child, which goes into the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MemberPickSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPickSeatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a non-null parent is required for addView; bind then treats
        // the root the same way whether or not it was attached.
        View root = inflater.inflate(R.layout.member_pick_seat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
