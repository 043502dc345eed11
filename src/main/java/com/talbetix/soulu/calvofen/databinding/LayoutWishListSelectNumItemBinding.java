/*
 * Binds R.layout.layout_wish_list_select_num_item to a ConstraintLayout root, an ImageView
 * selectIcon and a TextView numberText. inflate builds the tree and hands its root to bind, which
 * finds both children by id and throws on the first missing one.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutWishListSelectNumItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView numberText;

    public LayoutWishListSelectNumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectIcon,
                                              @NonNull TextView numberText) {
        this.rootView = rootView;
        this.selectIcon = selectIcon;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the constructor's root between nested begin/end trace pairs.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemBinding");
        return constraintLayout;
    }

    @NonNull
    public static LayoutWishListSelectNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishListSelectNumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the item's own ConstraintLayout; attaching,
        // when asked for, is a separate addView call.
        View root = inflater.inflate(R.layout.layout_wish_list_select_num_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishListSelectNumItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // select_icon is looked up first; if it is missing, number_text is never checked.
            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // Reached only when both lookups found views; the root cast needs a ConstraintLayout.
            return new LayoutWishListSelectNumItemBinding((ConstraintLayout) rootView, selectIcon, numberText);
        }
        // With select_icon present and number_text missing, id is R.id.number_text and the message
        // ends in id/number_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
