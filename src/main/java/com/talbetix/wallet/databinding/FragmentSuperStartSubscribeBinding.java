/*
 * Binds the fragment_super_start_subscribe layout into nine view fields plus the root. bind looks
 * up ten ids, including a BannerViewPager under banner_view_pager, in the constructor's argument
 * order, and stops at the first missing one with a NullPointerException that names it. inflate
 * builds the tree, attaches it if asked, then calls bind, so the same required ids apply to both
 * entry points.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSuperStartSubscribeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From id image_view.
     */
    @NonNull
    public final ImageView ivBg;

    /**
     * From id image_view2.
     */
    @NonNull
    public final ImageView ivAaa;

    /**
     * From id frame_layout.
     */
    @NonNull
    public final FrameLayout loadingView;

    /**
     * From id view, typed as a plain View.
     */
    @NonNull
    public final View loading;

    /**
     * From id recycler_view.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * From id gradient_color_text_view.
     */
    @NonNull
    public final GradientColorTextView tvOpenBtn;

    /**
     * From id text_view.
     */
    @NonNull
    public final TextView tvName;

    /**
     * From id text_view2.
     */
    @NonNull
    public final TextView tvTip;

    /**
     * From id banner_view_pager.
     */
    @NonNull
    public final BannerViewPager vp;

    /**
     * The inner ConstraintLayout argument is not stored. tvOpenBtn is the
     * GradientColorTextView, and the two plain TextViews become tvName and then
     * tvTip.
     */
    public FragmentSuperStartSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull BannerViewPager bannerViewPager) {
        this.rootLayout = rootView;
        this.ivBg = imageView;
        this.ivAaa = imageView2;
        this.loadingView = frameLayout;
        this.loading = view;
        this.rv = recyclerView;
        this.tvOpenBtn = gradientColorTextView;
        this.tvName = textView;
        this.tvTip = textView2;
        this.vp = bannerViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSuperStartSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperStartSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but attached only by the explicit addView below, which fails
        // when parent is null.
        View root = inflater.inflate(R.layout.fragment_super_start_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperStartSubscribeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the constructor's argument order. A failed lookup breaks out with id
        // still naming the missing view.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            // Still required: a layout without this id throws, even though the constructor
            // discards the view.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.gradient_color_text_view;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.banner_view_pager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other class throws
            // ClassCastException.
            return new FragmentSuperStartSubscribeBinding((ConstraintLayout) rootView, imageView, imageView2, frameLayout, view, recyclerView, constraintLayout, gradientColorTextView, textView, textView2, bannerViewPager);
        }
        // Reached only after a break; the resource name of the failed id is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
