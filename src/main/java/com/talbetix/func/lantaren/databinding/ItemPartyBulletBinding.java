/*
 * Binds item_party_bullet: a LinearLayout root holding an avatar FrameLayout, a CircleImageView
 * avatar, a head-frame ImageView and a bullet TextView. inflate builds the tree and routes it
 * through bind. bind checks the four children in nested ifs and throws with the id of the first
 * one missing. The root is stored twice, as rootLayout and as bulletLayout, so getRoot and
 * bulletLayout return the same LinearLayout.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * 派对弹幕 item 视图绑定类。
 *
 * 对应布局：R.layout.item_party_bullet
 * 结构：LinearLayout 根容器，内含头像框 + 头像 + 弹幕文本
 */
public final class ItemPartyBulletBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView headFrame;

    /**
     * Not a separate child. bind passes the root itself here, so padding, background or children
     * changed through bulletLayout change the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout bulletLayout;

    @NonNull
    public final TextView bulletText;

    /**
     * rootView and bulletLayout are both LinearLayouts and are positional, so a caller building
     * this directly must pass the intended view in each slot; bind passes the root for both.
     */
    public ItemPartyBulletBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout avatarFrame,
            @NonNull CircleImageView avatar,
            @NonNull ImageView headFrame,
            @NonNull LinearLayout bulletLayout,
            @NonNull TextView bulletText) {
        this.rootLayout = rootView;
        this.avatarFrame = avatarFrame;
        this.avatar = avatar;
        this.headFrame = headFrame;
        this.bulletLayout = bulletLayout;
        this.bulletText = bulletText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartyBulletBinding bind(@NonNull View rootView) {
        // i tracks the id currently being looked up, so the final throw names the failing one. If
        // tv_bullet is missing, i already holds tv_bullet when the nested checks fall through.
        int i = R.id.fl_avatar;
        FrameLayout avatarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (avatarFrame != null) {
            i = R.id.iv_avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, i);
            if (avatar != null) {
                i = R.id.iv_head_frame;
                ImageView headFrame = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (headFrame != null) {
                    // 根布局本身同时作为弹幕容器
                    LinearLayout bulletLayout = (LinearLayout) rootView;
                    i = R.id.tv_bullet;
                    TextView bulletText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (bulletText != null) {
                        return new ItemPartyBulletBinding((LinearLayout) rootView, avatarFrame,
                                avatar, headFrame, bulletLayout, bulletText);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. getResourceName expands i into
        // the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemPartyBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartyBulletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only supplies the root's layout
        // params, and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.item_party_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
