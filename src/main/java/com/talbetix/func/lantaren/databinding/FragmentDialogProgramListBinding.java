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

/**
 * Holds direct references to the views of the program list dialog: title, list container, empty
 * text, count, recycler and footer.
 */
public final class FragmentDialogProgramListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Arguments are positional. The two TextViews (empty text, then count text) and the two
     * LinearLayouts (list container, then footer) share types, so the compiler cannot catch them
     * being swapped.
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
        // The outer frame is the root that gets attached to the window.
        return this.container;
    }
}
