/*
 * Gives typed access to the planet seat list layout, which holds one TagCloudView under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind either finds
 * tag_cloud_view and builds the binding, or throws a NullPointerException that names that id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPlanetSeatListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TagCloudView tagCloudView;

    /**
     * Stores the root and the tag cloud view unchanged.
     */
    public FragmentPlanetSeatListBinding(@NonNull ConstraintLayout rootLayout, @NonNull TagCloudView tagCloudView) {
        this.rootLayout = rootLayout;
        this.tagCloudView = tagCloudView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPlanetSeatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanetSeatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_planet_seat_list, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanetSeatListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required id, so it is the only name the exception can carry.
            id = R.id.tag_cloud_view;
            TagCloudView tagCloudView = ViewBindings.findChildViewById(rootView, id);
            if (tagCloudView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentPlanetSeatListBinding((ConstraintLayout) rootView, tagCloudView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
