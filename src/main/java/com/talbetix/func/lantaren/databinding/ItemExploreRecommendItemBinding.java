/*
 * Binds one recommendation cell from item_explore_recommend_item: a background ImageView, three
 * CircleImageViews and a TextView under a ConstraintLayout root. bind finds them in the order bg,
 * img1, img2, img3, tv and throws a NullPointerException naming the first that is missing. The
 * inflate overloads create the tree and delegate to bind, and ItemExploreRecommendBinding calls
 * bind for each of its three cells.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemExploreRecommendItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final CircleImageView img1;

    @NonNull
    public final CircleImageView img2;

    @NonNull
    public final CircleImageView img3;

    @NonNull
    public final TextView tv;

    public ItemExploreRecommendItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull CircleImageView img1, @NonNull CircleImageView img2, @NonNull CircleImageView img3, @NonNull TextView tv) {
        this.rootView = rootView;
        this.bg = bg;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExploreRecommendItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so a cell with bg, img1 and img2 but no img3
        // throws with the name of img3.
        int id = R.id.bg;
        // Searches only the children of this cell's root, so identical IDs in sibling cells do not
        // interfere.
        ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bg != null) {
            id = R.id.img1;
            CircleImageView img1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (img1 != null) {
                id = R.id.img2;
                CircleImageView img2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                if (img2 != null) {
                    id = R.id.img3;
                    CircleImageView img3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                    if (img3 != null) {
                        id = R.id.tv;
                        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv != null) {
                            // The cast is reached only when all five children exist; a root of
                            // another type then fails with ClassCastException.
                            return new ItemExploreRecommendItemBinding((ConstraintLayout) rootView, bg, img1, img2, img3, tv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemExploreRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent only shaping its layout params, and is
        // attached below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_explore_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
