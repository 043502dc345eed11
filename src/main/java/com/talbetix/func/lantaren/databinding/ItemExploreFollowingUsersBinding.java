/*
 * Binds a row of four followed-user tiles and an AppCompatImageView from
 * item_explore_following_users. bind finds each tile's root by user1 to user4 and hands it to
 * ItemExploreFollowingUserBinding.bind, so each tile's bg, fl_tag and iv_cover are searched only
 * inside that tile. This matters because every tile must carry those same inner IDs, and a search
 * from the row root would not tell them apart. A missing view at either level ends in a
 * NullPointerException, and both inflate overloads delegate to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemExploreFollowingUsersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each userN field is a nested binding rather than a view; its getRoot returns the tile found
     * under that ID.
     */
    @NonNull
    public final ItemExploreFollowingUserBinding user1;

    @NonNull
    public final ItemExploreFollowingUserBinding user2;

    @NonNull
    public final ItemExploreFollowingUserBinding user3;

    @NonNull
    public final ItemExploreFollowingUserBinding user4;

    @NonNull
    public final AppCompatImageView imageView;

    public ItemExploreFollowingUsersBinding(@NonNull ConstraintLayout rootView, @NonNull ItemExploreFollowingUserBinding user1, @NonNull ItemExploreFollowingUserBinding user2, @NonNull ItemExploreFollowingUserBinding user3, @NonNull ItemExploreFollowingUserBinding user4, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.user1 = user1;
        this.user2 = user2;
        this.user3 = user3;
        this.user4 = user4;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExploreFollowingUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreFollowingUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root is added to it below
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_explore_following_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExploreFollowingUsersBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, and only a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.user1;
            View user1Root = ViewBindings.findChildViewById(rootView, id);
            if (user1Root == null) {
                break missingId;
            }
            // A tile that lacks one of its own children throws from the nested bind with that
            // child's ID, for example iv_cover rather than user1. This happens before user2 is
            // even looked up, and the tile root must also be a ConstraintLayout for the nested
            // cast to succeed.
            ItemExploreFollowingUserBinding user1 = ItemExploreFollowingUserBinding.bind(user1Root);

            id = R.id.user2;
            View user2Root = ViewBindings.findChildViewById(rootView, id);
            if (user2Root == null) {
                break missingId;
            }
            ItemExploreFollowingUserBinding user2 = ItemExploreFollowingUserBinding.bind(user2Root);

            id = R.id.user3;
            View user3Root = ViewBindings.findChildViewById(rootView, id);
            if (user3Root == null) {
                break missingId;
            }
            ItemExploreFollowingUserBinding user3 = ItemExploreFollowingUserBinding.bind(user3Root);

            id = R.id.user4;
            View user4Root = ViewBindings.findChildViewById(rootView, id);
            if (user4Root == null) {
                break missingId;
            }
            ItemExploreFollowingUserBinding user4 = ItemExploreFollowingUserBinding.bind(user4Root);

            // image_view is checked last, so a row whose four tiles are all complete can still
            // fail on this lookup.
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast comes after every lookup has succeeded, so a root of another type
            // gives ClassCastException only when all children are present.
            return new ItemExploreFollowingUsersBinding((ConstraintLayout) rootView, user1, user2, user3, user4, imageView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
