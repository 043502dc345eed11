package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientTextView;

/**
 * Holds direct references to a profile card. Three ProfileItemInfoBinding fields are nested
 * bindings for included rows, not views, so reach their views through each nested binding.
 */
public final class FragmentItemProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final GradientTextView gradientText1;

    @NonNull
    public final GradientTextView gradientText2;

    @NonNull
    public final ProfileItemInfoBinding infoItem1;

    @NonNull
    public final ProfileItemInfoBinding infoItem2;

    @NonNull
    public final ProfileItemInfoBinding infoItem3;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * There are eleven positional arguments with repeated types: two LinearLayouts (top, bottom),
     * three TextViews (title, subtitle, footer), three info rows and two gradient texts. A swap
     * between same-typed arguments compiles silently.
     */
    public FragmentItemProfileBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ProfileItemInfoBinding profileItemInfoBinding, @NonNull ProfileItemInfoBinding profileItemInfoBinding2, @NonNull ProfileItemInfoBinding profileItemInfoBinding3, @NonNull TextView textView2, @NonNull GradientTextView gradientTextView, @NonNull GradientTextView gradientTextView2, @NonNull TextView textView3) {
        this.container = frameLayout;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.titleText = textView;
        this.infoItem1 = profileItemInfoBinding;
        this.infoItem2 = profileItemInfoBinding2;
        this.infoItem3 = profileItemInfoBinding3;
        this.subtitleText = textView2;
        this.gradientText1 = gradientTextView;
        this.gradientText2 = gradientTextView2;
        this.footerText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The outer frame is the root; the nested info bindings are not roots here.
        return this.container;
    }
}
