package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentSuperStarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subscribeText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final GradientColorTextView titleText;

    @NonNull
    public final TextView tipText;

    /**
     * Arguments are matched by position. Several are dropped: the SvgaView, the LinearLayout, the
     * second and third ConstraintLayouts and nothing else. The six plain TextViews after
     * constraintLayout3 become periodText, statusText, subscribeText, typeText, priceText and,
     * last, the GradientColorTextView then tipText.
     */
    public FragmentSuperStarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CircleImageView circleImageView, @NonNull SVGAImageView sVGAImageView, @NonNull ImageView imageView2, @NonNull SvgaView svgaView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView7) {
        this.rootLayout = rootView;
        this.backgroundImage = imageView;
        this.headerLayout = constraintLayout;
        this.divider = view;
        this.avatarImage = circleImageView;
        this.svgaImage = sVGAImageView;
        this.crownImage = imageView2;
        // The FrameLayout is the eleventh argument; the LinearLayout and second ConstraintLayout
        // before it are not kept.
        this.frameContainer = frameLayout;
        this.bottomDivider = view2;
        this.recyclerView = recyclerView;
        // nicknameText is the TextView that comes before constraintLayout3; the TextViews after it
        // fill the remaining text fields in order.
        this.nicknameText = textView;
        this.periodText = textView2;
        this.statusText = textView3;
        this.subscribeText = textView4;
        this.typeText = textView5;
        this.priceText = textView6;
        this.titleText = gradientColorTextView;
        this.tipText = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
