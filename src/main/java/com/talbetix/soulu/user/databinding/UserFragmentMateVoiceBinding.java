/*
 * Inflates or wraps the user_fragment_mate_voice tree and keeps its LinearLayout root and thirteen
 * descendants, among them a BannerViewPager, an SVGAImageView and two GradientColorTextViews. bind
 * looks up every descendant by id in a fixed order and throws a NullPointerException naming the
 * first one not found. The constructor stores the results unchanged. The generic field names hide
 * which id each came from, so the mapping is noted on each field.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class UserFragmentMateVoiceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * From R.id.banner_view_pager.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * From R.id.cl_banner.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * From R.id.fl_before.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * From R.id.fl_next.
     */
    @NonNull
    public final FrameLayout frameLayout2;

    /**
     * From R.id.iv_center.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * From R.id.iv_play.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * From R.id.iv_voice_line.
     */
    @NonNull
    public final ImageView imageView3;

    /**
     * From R.id.svga_center.
     */
    @NonNull
    public final SVGAImageView svgaImageView;

    /**
     * From R.id.tv_delete.
     */
    @NonNull
    public final TextView textView;

    /**
     * From R.id.tv_sub.
     */
    @NonNull
    public final GradientColorTextView gradientTextView;

    /**
     * From R.id.tv_tips.
     */
    @NonNull
    public final TextView textView2;

    /**
     * From R.id.tv_top.
     */
    @NonNull
    public final GradientColorTextView gradientTextView2;

    /**
     * From R.id.tv_voice_line.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Parameters follow the same order as the lookups in bind, which passes them by position.
     * Swapping two of one type, such as the three ImageViews or the two FrameLayouts, would still
     * compile but store views under the wrong fields.
     */
    public UserFragmentMateVoiceBinding(@NonNull LinearLayout layout, @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull SVGAImageView svgaImageView, @NonNull TextView textView, @NonNull GradientColorTextView gradientTextView, @NonNull TextView textView2, @NonNull GradientColorTextView gradientTextView2, @NonNull TextView textView3) {
        this.rootLayout = layout;
        this.bannerViewPager = bannerViewPager;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.svgaImageView = svgaImageView;
        this.textView = textView;
        this.gradientTextView = gradientTextView;
        this.textView2 = textView2;
        this.gradientTextView2 = gradientTextView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        // The root is read first; the trace sections then open and close in nested order.
        LinearLayout linearLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        return linearLayout;
    }

    @NonNull
    public static UserFragmentMateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMateVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.user_fragment_mate_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentMateVoiceBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup makes it name the view whose absence broke out of the
        // block.
        missingId: {
            id = R.id.banner_view_pager;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fl_before;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.fl_next;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_voice_line;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.svga_center;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            GradientColorTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_top;
            GradientColorTextView gradientTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView2 == null) {
                break missingId;
            }

            id = R.id.tv_voice_line;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise ClassCastException.
            return new UserFragmentMateVoiceBinding((LinearLayout) rootView, bannerViewPager, constraintLayout, frameLayout, frameLayout2, imageView, imageView2, imageView3, svgaImageView, textView, gradientTextView, textView2, gradientTextView2, textView3);
        }
        // Example: with banner_view_pager through iv_play present and iv_voice_line missing, six
        // lookups succeed, id is R.id.iv_voice_line, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
