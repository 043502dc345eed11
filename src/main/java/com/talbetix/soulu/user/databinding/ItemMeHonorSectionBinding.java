package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds an honor section with a header, an icon, a list and a footer. Three of these views are
 * ConstraintLayouts.
 */
public final class ItemMeHonorSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout sectionHeader;

    @NonNull
    public final AppCompatImageView sectionIcon;

    @NonNull
    public final RecyclerView sectionList;

    @NonNull
    public final ConstraintLayout sectionFooter;

    @NonNull
    public final TextView sectionTitle;

    /**
     * The ConstraintLayout parameters map in order to root, header and footer. The header and
     * footer sit around the list argument, so a wrong order here goes unnoticed until the screen
     * is seen.
     */
    public ItemMeHonorSectionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.sectionHeader = constraintLayout2;
        this.sectionIcon = appCompatImageView;
        this.sectionList = recyclerView;
        this.sectionFooter = constraintLayout3;
        this.sectionTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The outer span encloses the inner span opened by getRootLayout. Both carry the label
        // "getRoot", so traces show two nested entries for each getRoot call.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Opened and closed around a plain field read. It stays balanced even though nothing
        // between begin and end can throw.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        return constraintLayout;
    }
}
