/*
 * Binds the program list dialog layout: a FrameLayout root and seven children, namely a gradient
 * title, a recycler list, text and image views, and two LinearLayouts. The inflate overloads pass
 * the inflated root to bind. bind resolves each child by id in a fixed order and throws on the
 * first absent one; otherwise the constructor stores the views in final fields that callers read.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogProgramListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Field names do not follow the layout ids: countText holds the view with id open_program, and
     * emptyText holds the one with id close_program, as wired in bind.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    /**
     * Holds the view with id recycle_view_empty.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the GradientColorTextView with id add_program.
     */
    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Parameters are matched by position, not name. bind passes them in lookup order, which is why
     * linearLayout2 ends up as footerLayout; the two LinearLayouts could be swapped without a
     * compile error.
     */
    public FragmentDialogProgramListBinding(@NonNull FrameLayout frameLayout, @NonNull GradientColorTextView gradientColorTextView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2) {
        this.container = frameLayout;
        this.titleText = gradientColorTextView;
        this.listContainer = linearLayout;
        this.emptyText = textView;
        this.iconView = imageView;
        this.countText = textView2;
        this.recyclerView = recyclerView;
        this.footerLayout = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentDialogProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogProgramListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs; the
        // parent, if given, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_dialog_program_list, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogProgramListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id pointing at that view and breaks to the throw. For example,
        // with recycle_view absent, the exception names recycle_view even if recycle_view_empty is
        // absent too.
        missingId: {
            id = R.id.add_program;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.button_program_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.close_program;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.icon_guide_button;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.open_program;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycle_view_empty;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentDialogProgramListBinding((FrameLayout) rootView, gradientColorTextView, linearLayout, textView, imageView, textView2, recyclerView, linearLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
