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

/**
 * View binding for the user center header, exposing the root, an inner container, a pager, images,
 * an animation view, a list, text views and a nested official tag binding.
 */
public final class LayoutUserCenterHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ViewPager2 pager;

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

    /**
     * Each argument is stored in the field of the same position, so callers must pass views in
     * this exact order; swapping two views of the same type would compile but bind the wrong view.
     */
    public LayoutUserCenterHeaderBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout2, @NonNull ViewPager2 viewPager2, @NonNull ImageView imageView, @NonNull SvgaView svgaView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ShimmerImageView shimmerImageView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull LayoutOfficialTagBinding officialTagBinding, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LightTextViewV2 lightTextView, @NonNull TextView textView4, @NonNull TextView textView5) {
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
        // The official tag is held as its own binding, not as a view, so its children are reached
        // through that binding.
        this.officialTagBinding = officialTagBinding;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.lightTextView = lightTextView;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot delegates to getRootLayout, which opens and closes its own trace pair inside
        // this one, so the same name is traced twice, nested.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        ConstraintLayout rootLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        return rootLayout;
    }

    /**
     * Typed accessor for the root, returning it as a ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutUserCenterHeaderBinding");
        return constraintLayout;
    }
}
