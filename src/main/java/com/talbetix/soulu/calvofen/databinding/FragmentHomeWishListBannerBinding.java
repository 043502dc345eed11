/*
 * Binds the fragment_home_wish_list_banner layout: three text views with the marquee_view,
 * count_view and total_view ids. bind searches the given root for them in that order and builds
 * the binding when all are present. The first absent view aborts with a NullPointerException whose
 * message holds its full resource name.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout fragment_home_wish_list_banner. */
public final class FragmentHomeWishListBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView marqueeView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView totalView;

    /**
     * Performs no lookups; only bind ties these views to the ids they were found under.
     */
    public FragmentHomeWishListBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView marqueeView,
            @NonNull TextView countView, @NonNull TextView totalView) {
        this.rootView = rootView;
        this.marqueeView = marqueeView;
        this.countView = countView;
        this.totalView = totalView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeWishListBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeWishListBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added right after inflation, so it is already a
        // child of parent when bind runs and when the binding is returned.
        View root = inflater.inflate(R.layout.fragment_home_wish_list_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeWishListBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.marquee_view;
            // bind only checks that these text views are present and sets no text, so each shows
            // what the layout declares until a caller changes it.
            TextView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.total_view;
            TextView totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }

            return new FragmentHomeWishListBannerBinding((ConstraintLayout) rootView, marqueeView, countView, totalView);
        }
        // Reached only through a break; id then holds the id of the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
