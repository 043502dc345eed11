/*
 * Binds the homepage_me_top_game layout, a ConstraintLayout holding four included copies of the
 * game item layout. For each of item1 to item4, bind finds the include's root and fails with its
 * ID if it is absent. It then delegates to HomepageMeTopTaskBannerGameItemBinding.bind, which
 * checks that item's own children. A failure can therefore name either the include ID or an inner
 * ID such as icon_img. The four resulting child bindings are kept as fields next to the root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HomepageMeTopGameBinding implements ViewBinding {
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding item1;
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding item2;
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding item3;
    /**
     * Bound from ID item4; the three fields above are named after their IDs.
     */
    @NonNull
    public final HomepageMeTopTaskBannerGameItemBinding game4;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HomepageMeTopGameBinding(@NonNull ConstraintLayout rootView, @NonNull HomepageMeTopTaskBannerGameItemBinding item1, @NonNull HomepageMeTopTaskBannerGameItemBinding item2, @NonNull HomepageMeTopTaskBannerGameItemBinding item3, @NonNull HomepageMeTopTaskBannerGameItemBinding game4) {
        this.rootLayout = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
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

    @NonNull
    public static HomepageMeTopGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageMeTopGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.homepage_me_top_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageMeTopGameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item1;
            // Only the include's root is looked up here; its inner views are found by the child
            // binding below.
            View game1Root = ViewBindings.findChildViewById(rootView, id);
            if (game1Root == null) {
                break missingId;
            }
            // The child bind throws if this include lacks icon_img, icon_svga, iv_lock or tv, or
            // if its root is not a LinearLayout. That exception passes straight out of this
            // method.
            HomepageMeTopTaskBannerGameItemBinding game1 = HomepageMeTopTaskBannerGameItemBinding.bind(game1Root);

            id = R.id.item2;
            View game2Root = ViewBindings.findChildViewById(rootView, id);
            if (game2Root == null) {
                break missingId;
            }
            HomepageMeTopTaskBannerGameItemBinding game2 = HomepageMeTopTaskBannerGameItemBinding.bind(game2Root);

            id = R.id.item3;
            View game3Root = ViewBindings.findChildViewById(rootView, id);
            if (game3Root == null) {
                break missingId;
            }
            HomepageMeTopTaskBannerGameItemBinding game3 = HomepageMeTopTaskBannerGameItemBinding.bind(game3Root);

            id = R.id.item4;
            View game4Root = ViewBindings.findChildViewById(rootView, id);
            if (game4Root == null) {
                break missingId;
            }
            HomepageMeTopTaskBannerGameItemBinding game4 = HomepageMeTopTaskBannerGameItemBinding.bind(game4Root);

            // The outer root must be a ConstraintLayout for this cast.
            return new HomepageMeTopGameBinding((ConstraintLayout) rootView, game1, game2, game3, game4);
        }
        // Reached only when one of the four include roots is absent. Absent inner views throw from
        // the child bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
