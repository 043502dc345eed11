/*
 * Binds the item_super_star_privilege layout, keeping the root and the four children found under
 * ids image_view, image_view2, text_view and text_view2. bind checks them in that order and throws
 * a NullPointerException naming the first one that is absent. Both inflate overloads end in bind.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemSuperStarPrivilegeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From id image_view.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * From id image_view2.
     */
    @NonNull
    public final ImageView arrowImage;

    /**
     * From id text_view.
     */
    @NonNull
    public final TextView nameText;

    /**
     * From id text_view2.
     */
    @NonNull
    public final TextView valueText;

    /**
     * The two ImageViews and the two TextViews are assigned in argument order, which must match
     * the call in bind because each pair shares a type.
     */
    public ItemSuperStarPrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.iconImage = imageView;
        this.arrowImage = imageView2;
        this.nameText = textView;
        this.valueText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSuperStarPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuperStarPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching; a true attach flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_super_star_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuperStarPrivilegeBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id naming the view that was not found, so the message
        // reports the first gap only.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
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

            // The root is cast to ConstraintLayout; a root of another class throws
            // ClassCastException.
            return new ItemSuperStarPrivilegeBinding((ConstraintLayout) rootView, imageView, imageView2, textView, textView2);
        }
        // Reached only through a break from the lookups above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
