/*
 * Binds the IM dialog layout, a ConstraintLayout root holding an AppCompatImageView, a TextView
 * and a ViewPager2. bind finds them by id in that order and throws on the first absent one.
 * Otherwise it passes them to the constructor, which stores each in a final field; the inflate
 * overloads just produce the root for bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentImDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Holds the view with id text_view.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order follows bind's lookups; every child has a distinct type, so a swap would not
     * compile.
     */
    public FragmentImDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.imageView = appCompatImageView;
        this.titleView = textView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentImDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the ConstraintLayout root; the parent only shapes
        // its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_im_dialog, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImDialogBinding bind(@NonNull View rootView) {
        int id;
        // With text_view absent, id is left at R.id.text_view when the block is exited, so the
        // message names it even if view_pager2 is also absent.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException for any root other than a ConstraintLayout.
            return new FragmentImDialogBinding((ConstraintLayout) rootView, appCompatImageView, textView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
