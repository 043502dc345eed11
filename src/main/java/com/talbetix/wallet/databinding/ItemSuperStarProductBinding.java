/*
 * Binds the item_super_star_product layout: the root, an inner ConstraintLayout held as card, and
 * six TextViews. bind searches seven ids in order, constraint_layout and then text_view through
 * text_view6, and throws a NullPointerException naming the first missing id. Both inflate
 * overloads inflate the tree and hand it to bind, so an instance they return carries every view.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemSuperStarProductBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From id constraint_layout.
     */
    @NonNull
    public final ConstraintLayout card;

    /**
     * From id text_view.
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * From id text_view2.
     */
    @NonNull
    public final TextView tvOrigin;

    /**
     * From id text_view3.
     */
    @NonNull
    public final TextView tvOff;

    /**
     * From id text_view4.
     */
    @NonNull
    public final TextView tvName;

    /**
     * From id text_view5.
     */
    @NonNull
    public final TextView tvPerDay;

    /**
     * From id text_view6.
     */
    @NonNull
    public final TextView tvDesc;

    /**
     * The text views are assigned in argument order, which must match the call in bind because all
     * six share a type.
     */
    public ItemSuperStarProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootLayout = rootView;
        this.card = constraintLayout;
        this.tvPrice = textView;
        this.tvOrigin = textView2;
        this.tvOff = textView3;
        this.tvName = textView4;
        this.tvPerDay = textView5;
        this.tvDesc = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is the outer layout, distinct from card.
        return rootLayout;
    }

    @NonNull
    public static ItemSuperStarProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuperStarProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching; the explicit addView below runs only when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_super_star_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuperStarProductBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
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

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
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

            // The root is cast to ConstraintLayout; a root of another class throws
            // ClassCastException.
            return new ItemSuperStarProductBinding((ConstraintLayout) rootView, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6);
        }
        // Reached only through a break; the failed id's resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
