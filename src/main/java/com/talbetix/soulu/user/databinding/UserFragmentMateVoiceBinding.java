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

/**
 * View binding for the mate voice fragment: a banner pager, containers, three images, an SVGA
 * animation view, plain and gradient text views.
 */
public final class UserFragmentMateVoiceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final GradientColorTextView gradientTextView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final GradientColorTextView gradientTextView2;

    @NonNull
    public final TextView textView3;

    /**
     * Arguments map one to one onto fields in order; several share a type (two frame layouts,
     * three images, two gradient texts, three texts), so reordering them compiles but binds the
     * wrong views.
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
        // This is the SVGA player's image view, distinct from the project's own SvgaView used in
        // other bindings.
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
        // The final root is read first, then two trace pairs are opened and closed in nested order
        // before it is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        LinearLayout linearLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding");
        return linearLayout;
    }
}
