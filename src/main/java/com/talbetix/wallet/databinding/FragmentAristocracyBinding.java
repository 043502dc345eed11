/*
 * Binds fragment_aristocracy: a ConstraintLayout root holding a ProgressButton, an ImageView, a
 * HorizontalRecyclerView and two TextViews. inflate creates the view tree detached, optionally
 * adds it to a parent, and passes the root to bind. bind resolves every child by id and returns a
 * binding whose final fields point at those views, or it throws NullPointerException naming the
 * first missing id. getRoot returns the root so a caller can place or return it.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.wallet.ui.HorizontalRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentAristocracyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Declared as HorizontalRecyclerView, so the view under recycler_view must be that class or a
     * subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final HorizontalRecyclerView recyclerView;

    /**
     * Found under text_view1 and text_view2 in that order. Both are TextView, so only their
     * position in the constructor call decides which field gets which view.
     */
    @NonNull
    public final TextView textView1, textView2;

    /**
     * Assigns recyclerView before imageView, the reverse of the parameter order. Each assignment
     * is independent, so this order has no effect; what matters is that callers pass arguments in
     * parameter order.
     */
    public FragmentAristocracyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton progressButton, @NonNull ImageView imageView, @NonNull HorizontalRecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.progressButton= progressButton;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAristocracyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller must add the returned root to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAristocracyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent only supplies layout params, and addView below
        // attaches it if asked.
        View root = inflater.inflate(R.layout.fragment_aristocracy, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAristocracyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run progress_button, image_view, recycler_view, text_view1, text_view2. Only
            // the first missing id is reported and the rest are not checked, so fixing one missing
            // id can surface another on the next run.
            id = R.id.progress_button;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, and the arguments follow
            // the constructor's parameter order.
            return new FragmentAristocracyBinding((ConstraintLayout) rootView, progressButton, imageView, recyclerView, textView1, textView2);
        }
        // Resolves the failed id to its resource name for the message, e.g. a name ending in
        // id/text_view2 when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
