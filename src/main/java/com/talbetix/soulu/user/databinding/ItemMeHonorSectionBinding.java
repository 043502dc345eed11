/*
 * Inflates or binds item_me_honor_section, a ConstraintLayout root holding a section header, an
 * arrow image, a RecyclerView list and a title layout with its title text. bind looks up the five
 * children in a fixed order and builds the binding only if none is missing. Otherwise it throws
 * NullPointerException naming the first absent id. getRoot reaches the root through getRootLayout,
 * with both wrapped in trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemMeHonorSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * sectionHeader comes from constraint_layout2 and titleLayout from constraint_layout3; they
     * share a type, so only the id separates them.
     */
    @NonNull
    public final ConstraintLayout sectionHeader;

    /**
     * Filled from R.id.app_compat_image_view.
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * Filled from R.id.recycler_view; no adapter is attached here.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView tvTitle;

    public ItemMeHonorSectionBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout sectionHeader, @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView list, @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.sectionHeader = sectionHeader;
        this.ivArrow = ivArrow;
        this.list = list;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        // getRootLayout opens its own getRoot trace section, so this call nests two sections with
        // the same label.
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorSectionBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemMeHonorSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the caller adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeHonorSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. addView attaches afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_me_honor_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeHonorSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order. For example, with both recycler_view and text_view
            // missing, the break happens at recycler_view and that is the id reported.
            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.constraint_layout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Argument order must match the constructor, since the two ConstraintLayout children
            // would compile in either position.
            return new ItemMeHonorSectionBinding((ConstraintLayout) rootView, constraintLayout2, appCompatImageView, recyclerView, constraintLayout3, textView);
        }
        // Reached only through a break; id holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
