/*
 * Binds the fragment_emoji layout, a FrameLayout root holding an ImageView, a CustomTabLayout and
 * a ViewPager2. inflate builds the tree and calls bind, which resolves each child by id in a fixed
 * order and either returns a binding whose final fields hold those views or throws naming the
 * first id it cannot find. getRoot delegates to getRootLayout, so one getRoot call opens and
 * closes two "getRoot" trace spans, one nested inside the other.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentEmojiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentEmojiBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiBinding");
        FrameLayout r = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiBinding");
        return r;
    }

    /**
     * Returns the root with its concrete FrameLayout type, for callers that need more than the
     * View returned by getRoot.
     */
    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentEmojiBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the FrameLayout root that bind casts;
        // attaching happens through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmojiBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the missing one;
        // for example, if image_view is found but tab_layout is not, the block exits at the
        // tab_layout check, the message names tab_layout, and view_pager is never searched.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new FragmentEmojiBinding((FrameLayout) rootView, imageView, tabLayout, viewPager);
        }
        // getResourceName turns the integer id into its "package:type/entry" name so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
