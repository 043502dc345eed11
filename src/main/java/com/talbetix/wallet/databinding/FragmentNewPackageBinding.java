/*
 * Binds fragment_new_package: a ConstraintLayout root holding six text views, an ImageView, a
 * FrameLayout and a plain View. inflate creates the tree detached, optionally adds it to a parent,
 * and calls bind. bind resolves each child by id in a fixed order and returns the binding, or
 * throws NullPointerException naming the first missing id. The text fields carry the numbers of
 * their ids, text_view1 to text_view6, but two of them use a narrower type than the rest.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentNewPackageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * textView2 and textView3 are declared AppCompatTextView, so the views under text_view2 and
     * text_view3 must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView textView2, textView3;

    @NonNull
    public final ImageView imageView;

    /**
     * textView1 and textView4 to textView6 are plain TextView, so any TextView subclass fits those
     * ids.
     */
    @NonNull
    public final TextView textView1, textView4, textView5, textView6;

    /**
     * Typed as plain View, so any view class under the divider id is accepted; only a missing id
     * fails.
     */
    @NonNull
    public final View divider;

    /**
     * Parameter order is textView1, imageView, frameLayout, then textView2 to textView6, then
     * divider, so the numbered text views are not contiguous. Pairs with the same type, such as
     * textView4 and textView5, compile when swapped.
     */
    public FragmentNewPackageBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View divider) {
        this.rootLayout = rootLayout; this.frameLayout=frameLayout;this.imageView=imageView;this.textView1=textView1;this.textView2=textView2;this.textView3=textView3;this.textView4=textView4;this.textView5=textView5;this.textView6=textView6;this.divider=divider;
    }
    @NonNull
    @Override
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static FragmentNewPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with a given parent supplying only layout params, so bind receives
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_new_package, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPackageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go text_view1, image_view, frame_layout, text_view2 to text_view6, divider,
            // the same as the constructor's parameter order.
            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.text_view2;
            // The cast to AppCompatTextView makes a plain TextView under text_view2 fail with
            // ClassCastException here, not with the missing-view error.
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.divider;
            // Because the target type is View, this lookup can only fail by returning null.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root happens after all nine children are found.
            return new FragmentNewPackageBinding((ConstraintLayout) rootView, textView1, imageView, frameLayout, textView2, textView3, textView4, textView5, textView6, divider);
        }
        // id is the failed lookup's id, e.g. R.id.text_view4 if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
