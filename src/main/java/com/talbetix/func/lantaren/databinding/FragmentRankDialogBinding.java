/*
 * Gives typed access to the rank dialog layout: a tab layout, a close image, an inner content
 * layout and a ViewPager2 under a RoundCornerConstraintLayout root. inflate builds the view tree
 * and passes it to bind. bind checks four ids in order and throws a NullPointerException naming
 * the first one missing; the constructor also exposes the image a second time as ivClose.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRankDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RoundCornerConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final RoundCornerConstraintLayout rootLayout;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * A second RoundCornerConstraintLayout, found by content_layout, which is a different view
     * from the root.
     */
    @NonNull
    public final RoundCornerConstraintLayout contentLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The tab layout and ViewPager2 are handed over separately; any linking between them is left
     * to the caller.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Stores each reference unchanged and then points ivClose at the same object as imageView.
     */
    public FragmentRankDialogBinding(@NonNull RoundCornerConstraintLayout rootLayout, @NonNull CustomTabLayout tabLayout, @NonNull AppCompatImageView imageView, @NonNull RoundCornerConstraintLayout contentLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.ivClose = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root while attachToRoot stays false.
        View root = inflater.inflate(R.layout.fragment_rank_dialog, parent, false);
        // A true flag dereferences parent, so a parent must be passed with it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // image_view fills imageView, which is the view ivClose also refers to.
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RoundCornerConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a RoundCornerConstraintLayout for this cast; the content_layout
            // view found above does not take part in it.
            return new FragmentRankDialogBinding((RoundCornerConstraintLayout) rootView, tabLayout, imageView, contentLayout, viewPager);
        }
        // Expands the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
