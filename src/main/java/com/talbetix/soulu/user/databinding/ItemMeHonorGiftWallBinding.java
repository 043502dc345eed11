/*
 * Inflates or binds item_me_honor_gift_wall, a ConstraintLayout root holding a gift wall
 * container, a series LinearLayout, a RecyclerView for normal items, and a title bar with title
 * text, a second text and a plain View. bind resolves the seven children in a fixed order and
 * stops at the first missing one, whose resource name goes into the thrown NullPointerException.
 * getRoot goes through getRootLayout, and both are traced.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemMeHonorGiftWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * giftWallContainer comes from constraint_layout2 and titleLayout from constraint_layout3;
     * both are ConstraintLayout, so only the id tells them apart.
     */
    @NonNull
    public final ConstraintLayout giftWallContainer;

    /**
     * Filled from R.id.linear_layout.
     */
    @NonNull
    public final LinearLayout layoutSeries;

    /**
     * Filled from R.id.recycler_view.
     */
    @NonNull
    public final RecyclerView rvNormal;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvTitle comes from text_view and tvNew from text_view2.
     */
    @NonNull
    public final TextView tvNew;

    /**
     * Filled from R.id.view and typed as a plain View, so whatever view class the layout uses for
     * that id is accepted.
     */
    @NonNull
    public final View viewRedPoint;

    public ItemMeHonorGiftWallBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout giftWallContainer, @NonNull LinearLayout layoutSeries, @NonNull RecyclerView rvNormal, @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle, @NonNull TextView tvNew, @NonNull View viewRedPoint) {
        this.rootLayout = rootLayout;
        this.giftWallContainer = giftWallContainer;
        this.layoutSeries = layoutSeries;
        this.rvNormal = rvNormal;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.tvNew = tvNew;
        this.viewRedPoint = viewRedPoint;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        // getRootLayout opens its own getRoot trace section, so this call nests two sections with
        // the same label.
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorGiftWallBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemMeHonorGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeHonorGiftWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens after inflation when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_me_honor_gift_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeHonorGiftWallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if every child is missing, the error names constraint_layout2.
            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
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

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // findChildViewById is generic and here infers View, so this lookup fails only when no
            // descendant has the id.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The argument order must match the constructor. The two ConstraintLayout children and
            // the two TextViews share types, so a swap would compile but bind the wrong views.
            return new ItemMeHonorGiftWallBinding((ConstraintLayout) rootView, constraintLayout2, linearLayout, recyclerView, constraintLayout3, textView, textView2, view);
        }
        // Reached only through a break, with id set to the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
