package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Has no bind(). The constructor takes rankIcon before nameText, the reverse of the field order.
 */
public final class ItemRocketContributorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView rankIcon;

    public ItemRocketContributorBinding(@NonNull LinearLayout rootLayout, @NonNull CircleImageView avatar, @NonNull ImageView rankIcon, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.rankIcon = rankIcon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
