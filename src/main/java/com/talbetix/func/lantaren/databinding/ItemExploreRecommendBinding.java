/*
 * Binds item_explore_recommend, a ConstraintLayout holding three recommendation cells. Each cell
 * is bound through ItemExploreRecommendItemBinding.bind on the view found by item1, item2 or
 * item3. Because every cell is bound from its own root, the inner IDs that each cell must carry,
 * such as img1, resolve to the views in that cell. The three nested bindings are its only members
 * besides the root, and any missing ID ends in a NullPointerException.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemExploreRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view: its getRoot is the cell found under item1, and its
     * fields are that cell's own children.
     */
    @NonNull
    public final ItemExploreRecommendItemBinding item1;

    @NonNull
    public final ItemExploreRecommendItemBinding item2;

    @NonNull
    public final ItemExploreRecommendItemBinding item3;

    public ItemExploreRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ItemExploreRecommendItemBinding item1, @NonNull ItemExploreRecommendItemBinding item2, @NonNull ItemExploreRecommendItemBinding item3) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExploreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params here; adding the root to parent happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_explore_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExploreRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item1;
            View item1Root = ViewBindings.findChildViewById(rootView, id);
            if (item1Root == null) {
                break missingId;
            }
            // The nested bind throws with the inner ID, such as bg or tv, when this cell is
            // incomplete; item2 is not searched in that case.
            ItemExploreRecommendItemBinding item1 = ItemExploreRecommendItemBinding.bind(item1Root);

            id = R.id.item2;
            View item2Root = ViewBindings.findChildViewById(rootView, id);
            if (item2Root == null) {
                break missingId;
            }
            ItemExploreRecommendItemBinding item2 = ItemExploreRecommendItemBinding.bind(item2Root);

            id = R.id.item3;
            View item3Root = ViewBindings.findChildViewById(rootView, id);
            if (item3Root == null) {
                break missingId;
            }
            ItemExploreRecommendItemBinding item3 = ItemExploreRecommendItemBinding.bind(item3Root);

            // All three cells are bound before the root is cast, so a non-ConstraintLayout root
            // shows up as ClassCastException only for an otherwise complete row.
            return new ItemExploreRecommendBinding((ConstraintLayout) rootView, item1, item2, item3);
        }
        // id is the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
