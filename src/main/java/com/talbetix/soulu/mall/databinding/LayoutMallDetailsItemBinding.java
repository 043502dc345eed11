/*
 * Binds the mall details item layout, whose root is a ConstraintLayout, to six typed child views.
 * inflate builds the view tree from R.layout.layout_mall_details_item and hands its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each child by ID in a
 * fixed order and builds the binding only when all six are found. The first missing child ends the
 * search with a NullPointerException that names its resource. The fields are final and set once in
 * the constructor, so the binding keeps references and does no further lookups.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutMallDetailsItemBinding implements ViewBinding {

    /**
     * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with
     * ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LightTextViewV2 lightTextView;

    @NonNull
    public final ImageView imageView;

    /**
     * Arguments follow the lookup order in bind, not the field order. The two ImageView and the
     * two TextView parameters share types, so a swapped pair still compiles but binds the wrong
     * views.
     */
    public LayoutMallDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull TextView textView, @NonNull LightTextViewV2 lightTextView, @NonNull TextView secondTextView, @NonNull CircleImageView circleImageView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.lightTextView = lightTextView;
        this.secondTextView = secondTextView;
        this.circleImageView = circleImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls, then two end calls, all with the same method name and class path, so
        // every begin is matched by an end before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/LayoutMallDetailsItemBinding");
        return this.rootView;
    }

    @NonNull
    public static LayoutMallDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params here and the explicit addView below does the attaching. parent must therefore be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_mall_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the ID that was not
            // found. For example, a missing text_view is reported after image_view and
            // second_image_view were both found.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.second_image_view;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.light_text_view;
            LightTextViewV2 lightTextView = ViewBindings.findChildViewById(rootView, id);
            if (lightTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            return new LayoutMallDetailsItemBinding((ConstraintLayout) rootView, imageView, secondImageView, textView, lightTextView, secondTextView, circleImageView);
        }
        // Reached only through a break. getResourceName turns the int ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
