/*
 * Binds fragment_ari_coin_dialog: a ConstraintLayout root with one image view and three text
 * views. inflate inflates the layout detached, optionally adds it to the given parent, and calls
 * bind. bind looks up image_view and then text_view1 to text_view3, stops at the first absent id,
 * and throws NullPointerException naming it. On success it passes the views to the constructor in
 * the same order.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentAriCoinDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * textView1 and textView3 are plain TextView, while textView2 between them is declared
     * AppCompatTextView. bind therefore needs that middle view to be an AppCompatTextView or a
     * subclass.
     */
    @NonNull
    public final TextView textView1, textView3;


    @NonNull
    public final AppCompatTextView textView2;
    /**
     * Parameter order follows bind's lookup order: image, then textView1, textView2, textView3.
     * textView1 and textView3 share a type, so passing them swapped would still compile and only
     * show up at run time.
     */
    public FragmentAriCoinDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull TextView textView1, @NonNull AppCompatTextView textView2, @NonNull TextView textView3) {
        this.rootLayout = rootLayout; this.imageView=imageView;this.textView1=textView1;this.textView2=textView2;this.textView3=textView3;
    }
    @NonNull
    @Override
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static FragmentAriCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAriCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attaching, if requested, is done by
        // addView so that bind gets the layout root.
        View root = inflater.inflate(R.layout.fragment_ari_coin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAriCoinDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            // The variable's type sets the cast applied to the result. If text_view2 is a plain
            // TextView in the layout, this line throws ClassCastException rather than reporting a
            // missing view.
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout is the last step, after all four children are
            // found.
            return new FragmentAriCoinDialogBinding((ConstraintLayout) rootView, imageView, textView1, textView2, textView3);
        }
        // id holds the last id assigned before the break; for example, R.id.text_view3 when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
