package com.talbetix.func.family.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * View binding for one family list item with an avatar, a name, an id line and two tag views.
 */
public final class LayoutItemRecFamilyBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final CustomTagView firstTagView;
    @NonNull
    public final CustomTagView secondTagView;
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The FrameLayout root comes first, then the child views in the order they are stored.
     */
    public LayoutItemRecFamilyBinding(@NonNull FrameLayout rootLayout, @NonNull CircleImageView avatarView, @NonNull TextView nameText, @NonNull TextView idText, @NonNull CustomTagView firstTagView, @NonNull CustomTagView secondTagView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.idText = idText;
        this.firstTagView = firstTagView;
        this.secondTagView = secondTagView;
    }

    /**
     * Returns the FrameLayout that wraps the whole item.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
