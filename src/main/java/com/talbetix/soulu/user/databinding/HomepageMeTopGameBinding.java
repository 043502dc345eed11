package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Groups four game item bindings under one root, each a HomepageMeTopTaskBannerGameItemBinding
 * with its own icon, lock and text.
 */
public final class HomepageMeTopGameBinding implements ViewBinding {
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding game1;
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding game2;
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding game3;
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding game4;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * game1 to game4 are stored in the order passed, so slot numbering depends on the caller.
     */
    public HomepageMeTopGameBinding(@NonNull ConstraintLayout rootView, @NonNull HomepageMeTopTaskBannerGameItemBinding game1, @NonNull HomepageMeTopTaskBannerGameItemBinding game2, @NonNull HomepageMeTopTaskBannerGameItemBinding game3, @NonNull HomepageMeTopTaskBannerGameItemBinding game4) {
        this.rootLayout = rootView;
        this.game1 = game1;
        this.game2 = game2;
        this.game3 = game3;
        this.game4 = game4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
        return rootLayout;
    }
}
