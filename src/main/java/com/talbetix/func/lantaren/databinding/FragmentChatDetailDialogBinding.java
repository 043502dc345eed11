package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding with an avatar and a name above a ViewPager2 of tabs, inside a RelativeLayout root.
 */
public final class FragmentChatDetailDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ViewPager2 tabPager;

    /**
     * All four views are required. They are stored as given, with no lookup.
     */
    public FragmentChatDetailDialogBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView avatarImage, @NonNull TextView nameText,
            @NonNull ViewPager2 tabPager) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.tabPager = tabPager;
    }

    /**
     * Returns the RelativeLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
