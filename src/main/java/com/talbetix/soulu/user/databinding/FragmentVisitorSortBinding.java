package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for a LinearLayout-rooted sort menu with three LinearLayout items, three TextViews,
 * two icons and two divider Views. All fields are final and assigned once.
 */
public final class FragmentVisitorSortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final LinearLayout firstItem;

    @NonNull
    public final LinearLayout secondItem;

    @NonNull
    public final LinearLayout thirdItem;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * Items, texts, icons and dividers each come in same-typed groups, so argument position alone
     * maps each view to its field. Reordering within a group compiles but binds the wrong widget.
     */
    public FragmentVisitorSortBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull LinearLayout firstItem,
            @NonNull LinearLayout secondItem,
            @NonNull LinearLayout thirdItem,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull View firstDivider,
            @NonNull View secondDivider) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentVisitorSortBinding");
        return root;
    }
}
