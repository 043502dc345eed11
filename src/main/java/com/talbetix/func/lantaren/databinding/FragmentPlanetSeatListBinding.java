package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView;

/**
 * Binding for the planet seat list, a single TagCloudView inside a ConstraintLayout.
 */
public final class FragmentPlanetSeatListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TagCloudView tagCloudView;

    /**
     * Both views are stored as given, with no extra setup.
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

}
