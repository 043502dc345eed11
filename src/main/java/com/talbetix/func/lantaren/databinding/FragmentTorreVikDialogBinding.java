/*
 * Binds R.layout.fragment_torre_vik_dialog, a ConstraintLayout root with a ProgressBar, a
 * TorreVikTabLayout and a ViewPager2. Their ids are progress_bar, tab_layout and vp_content. Both
 * inflate overloads delegate to bind, which throws on the first id missing. The constructor stores
 * the ProgressBar under two field names.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.func.lantaren.share.pay.TorreVikTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentTorreVikDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the view with id tab_layout.
     */
    @NonNull
    public final TorreVikTabLayout payTabLayout;

    /**
     * Holds the view with id vp_content.
     */
    @NonNull
    public final ViewPager2 payPager;

    /**
     * The tab layout comes before the pager here, the reverse of the field order.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ProgressBar llLoading;

    public FragmentTorreVikDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull TorreVikTabLayout torreVikTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.payTabLayout = torreVikTabLayout;
        this.payPager = viewPager2;
        // Assigned from the parameter rather than a new lookup, so llLoading and progressBar are
        // one object. A visibility change through either name shows under the other.
        this.llLoading = progressBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorreVikDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTorreVikDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; the returned view is the layout's own
        // ConstraintLayout root.
        View root = inflater.inflate(R.layout.fragment_torre_vik_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTorreVikDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run progress_bar, tab_layout, vp_content; the first one returning null is the id
        // named in the exception.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TorreVikTabLayout torreVikTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (torreVikTabLayout == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new FragmentTorreVikDialogBinding((ConstraintLayout) rootView, progressBar, torreVikTabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
