package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups four followed-user cells and an image; it has no bind method, so callers pass every part
 * to the constructor.
 */
public final class ItemExploreFollowingUsersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * Each user field must already be a complete cell binding, because nothing here checks or
     * builds them.
     */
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
}
