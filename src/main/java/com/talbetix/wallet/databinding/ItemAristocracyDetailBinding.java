package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds a GradientTextView next to plain labels and an image, under a ConstraintLayout root.
 */
public final class ItemAristocracyDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GradientTextView gradientTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1, textView2, textView3;


    /**
     * The argument order (textView1, gradient, textView2, imageView, textView3) differs from the
     * order in which the fields are assigned.
     */
    public ItemAristocracyDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull GradientTextView gradientTextView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3) {
        this.rootLayout = rootLayout;
        this.gradientTextView = gradientTextView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAristocracyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAristocracyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_aristocracy_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAristocracyDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.gradient_text_view;
            GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            return new ItemAristocracyDetailBinding((ConstraintLayout) rootView, textView1, gradientTextView, textView2, imageView, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
