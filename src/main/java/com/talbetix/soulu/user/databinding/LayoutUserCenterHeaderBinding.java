/*
 * Inflates or wraps the layout_user_center_header tree and exposes typed references to its
 * ConstraintLayout root and twenty-eight descendants, one of them the nested
 * LayoutOfficialTagBinding. bind finds nineteen required descendants in a fixed order and throws a
 * NullPointerException naming the first one missing. The constructor stores those nineteen plus
 * the root, then looks up nine more views itself from the root. getRoot goes through
 * getRootLayout, and both record trace sections under the same getRoot label.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.ShimmerImageView;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutUserCenterHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from R.id.layout2, which is a descendant of the root and not the root itself.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * Bound from R.id.view_pager2.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * This field and the other passed-in views, apart from innerLayout, pager and
     * officialTagBinding, come from the id spelled with the same words in snake case, such as
     * image_view for imageView or ll_photo_progress for llPhotoProgress.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SvgaView svgaView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ShimmerImageView shimmerImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A nested binding that LayoutOfficialTagBinding.bind builds over the view with id
     * official_tag_binding; it is not a view itself.
     */
    @NonNull
    public final LayoutOfficialTagBinding officialTagBinding;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LightTextViewV2 lightTextView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final LinearLayout llPhotoProgress;

    /**
     * This field and the eight below it are not constructor parameters. The constructor looks each
     * one up from the root by id, and bind never checks them, so each holds whatever
     * findChildViewById returns for its id.
     */
    @NonNull
    public final ImageView ivHeaderAction;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final LinearLayout llOnlineStatus;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final TextView tvOnlineTime;

    @NonNull
    public final ImageView ivRenzheng;

    @NonNull
    public final TextView tvAgeHeight;

    @NonNull
    public final TextView tvOnlineDistance;

    @NonNull
    public final TextView tvCity;

    /**
     * Takes the root and the nineteen views bind has already checked, in the same order bind finds
     * them. Only the nine trailing fields are resolved inside the constructor.
     */
    public LayoutUserCenterHeaderBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout2, @NonNull ViewPager2 viewPager2, @NonNull ImageView imageView, @NonNull SvgaView svgaView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ShimmerImageView shimmerImageView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull LayoutOfficialTagBinding officialTagBinding, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LightTextViewV2 lightTextView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout llPhotoProgress) {
        this.rootLayout = layout;
        this.innerLayout = layout2;
        this.pager = viewPager2;
        this.imageView = imageView;
        this.svgaView = svgaView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.shimmerImageView = shimmerImageView;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.officialTagBinding = officialTagBinding;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.lightTextView = lightTextView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.llPhotoProgress = llPhotoProgress;
        // The lookup root is the layout argument, so these ids are searched in the same tree that
        // bind searched. Constructing with a different root changes which views these fields refer
        // to.
        this.ivHeaderAction = ViewBindings.findChildViewById(layout, R.id.iv_header_action);
        this.tvUserId = ViewBindings.findChildViewById(layout, R.id.tv_user_id);
        this.llOnlineStatus = ViewBindings.findChildViewById(layout, R.id.ll_online_status);
        this.ivOnline = ViewBindings.findChildViewById(layout, R.id.iv_online);
        this.tvOnlineTime = ViewBindings.findChildViewById(layout, R.id.tv_online_time);
        this.ivRenzheng = ViewBindings.findChildViewById(layout, R.id.iv_renzheng);
        this.tvAgeHeight = ViewBindings.findChildViewById(layout, R.id.tv_age_height);
        this.tvOnlineDistance = ViewBindings.findChildViewById(layout, R.id.tv_online_distance);
        this.tvCity = ViewBindings.findChildViewById(layout, R.id.tv_city);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns what getRootLayout returns; the begin and end calls here wrap that method's own
        // pair.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        ConstraintLayout rootLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        return rootLayout;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        return constraintLayout;
    }

    @NonNull
    public static LayoutUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the header root. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_user_center_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserCenterHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. A null result breaks out of the block with id still naming
        // that view, so the exception reports the first missing view in this order.
        missingId: {
            id = R.id.layout2;
            // This is the first lookup, so a header tree without layout2 fails here before any
            // other id is tried.
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.image_view3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.shimmer_image_view;
            ShimmerImageView shimmerImageView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.official_tag_binding;
            // Found as a plain View because it is wrapped by a nested binding. Only its presence
            // is checked here; its own children are resolved by LayoutOfficialTagBinding.bind.
            View officialTagBindingRoot = ViewBindings.findChildViewById(rootView, id);
            if (officialTagBindingRoot == null) {
                break missingId;
            }
            // This runs before the later lookups, so anything the nested bind throws comes ahead
            // of a missing-id error for linear_layout2 or any id after it.
            LayoutOfficialTagBinding officialTagBinding = LayoutOfficialTagBinding.bind(officialTagBindingRoot);

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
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

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.light_text_view;
            LightTextViewV2 lightTextView = ViewBindings.findChildViewById(rootView, id);
            if (lightTextView == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.ll_photo_progress;
            LinearLayout llPhotoProgress = ViewBindings.findChildViewById(rootView, id);
            if (llPhotoProgress == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
            // The arguments follow the constructor's parameter order field by field, and several
            // share a type, so a swap would still compile.
            return new LayoutUserCenterHeaderBinding((ConstraintLayout) rootView, layout2, viewPager2, imageView, svgaView, imageView2, imageView3, shimmerImageView, recyclerView, linearLayout, officialTagBinding, linearLayout2, linearLayout3, textView, textView2, textView3, lightTextView, textView4, textView5, llPhotoProgress);
        }
        // Example: with every view up to text_view3 present but light_text_view absent, id is
        // R.id.light_text_view here and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
