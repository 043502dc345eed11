package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;

/**
 * View binding for the mini user card dialog. Every field is final and set once in the
 * constructor, so a binding holds one inflated view tree for its whole life and cannot be pointed
 * at another.
 */
public final class FragmentMiniUserCardDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView imageViewAlt;
    @NonNull
    public final EffectsHeaderView effectsHeaderView;
    @NonNull
    public final EffectsHeaderView effectsHeaderViewAlt;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView imageViewExtra;
    @NonNull
    public final AppCompatImageView imageViewBadge;
    @NonNull
    public final LinearLayout linearLayoutA;
    @NonNull
    public final LinearLayout linearLayoutB;
    @NonNull
    public final LinearLayout linearLayoutC;
    @NonNull
    public final LinearLayout linearLayoutD;
    @NonNull
    public final LinearLayout linearLayoutE;
    @NonNull
    public final LinearLayout linearLayoutF;
    @NonNull
    public final LinearLayout linearLayoutG;
    @NonNull
    public final LinearLayout linearLayoutH;
    @NonNull
    public final LinearLayout linearLayoutI;
    @NonNull
    public final LinearLayout linearLayoutJ;
    @NonNull
    public final LinearLayout linearLayoutK;
    @NonNull
    public final LinearLayout linearLayoutL;
    @NonNull
    public final LayoutOfficialTagBinding officialTagBinding;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout linearLayoutM;
    @NonNull
    public final LayoutItemMiniUserInfoBinding miniUserInfoBinding;
    @NonNull
    public final AutoItemMarkAllTtBinding markAllBinding;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final GradientColorTextView gradientNameText;
    @NonNull
    public final GradientColorTextView gradientTextSecond;
    @NonNull
    public final LinearLayout linearLayoutN;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final GradientColorTextView gradientTextThird;
    @NonNull
    public final GradientColorTextView gradientTextFourth;
    @NonNull
    public final GradientColorTextView gradientTextFifth;
    @NonNull
    public final AppCompatTextView appCompatTextViewAlt;
    @NonNull
    public final LightTextViewV2 lightTextView;
    @NonNull
    public final GradientColorTextView gradientTextSixth;
    @NonNull
    public final UserItemAgeCommonBinding ageBinding;
    @NonNull
    public final View dividerViewAlt;

    /**
     * Arguments are positional, and several neighbours share a type, such as the many
     * LinearLayouts and GradientColorTextViews. Swapping two of the same type still compiles but
     * wires the wrong view to a field, so keep the order in step with the field list.
     */
    public FragmentMiniUserCardDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameOverlay, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView imageViewAlt, @NonNull EffectsHeaderView effectsHeaderView, @NonNull EffectsHeaderView effectsHeaderViewAlt, @NonNull ImageView iconImage, @NonNull AppCompatImageView imageViewExtra, @NonNull AppCompatImageView imageViewBadge, @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB, @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD, @NonNull LinearLayout linearLayoutE, @NonNull LinearLayout linearLayoutF, @NonNull LinearLayout linearLayoutG, @NonNull LinearLayout linearLayoutH, @NonNull LinearLayout linearLayoutI, @NonNull LinearLayout linearLayoutJ, @NonNull LinearLayout linearLayoutK, @NonNull LinearLayout linearLayoutL, @NonNull LayoutOfficialTagBinding officialTagBinding, @NonNull View dividerView, @NonNull LinearLayout linearLayoutM, @NonNull LayoutItemMiniUserInfoBinding miniUserInfoBinding, @NonNull AutoItemMarkAllTtBinding markAllBinding, @NonNull SvgaView svgaView, @NonNull GradientColorTextView gradientNameText, @NonNull GradientColorTextView gradientTextSecond, @NonNull LinearLayout linearLayoutN, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull GradientColorTextView gradientTextThird, @NonNull GradientColorTextView gradientTextFourth, @NonNull GradientColorTextView gradientTextFifth, @NonNull AppCompatTextView appCompatTextViewAlt, @NonNull LightTextViewV2 lightTextView, @NonNull GradientColorTextView gradientTextSixth, @NonNull UserItemAgeCommonBinding ageBinding, @NonNull View dividerViewAlt) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.frameOverlay = frameOverlay;
        this.recyclerView = recyclerView;
        this.imageViewAlt = imageViewAlt;
        this.effectsHeaderView = effectsHeaderView;
        this.effectsHeaderViewAlt = effectsHeaderViewAlt;
        this.iconImage = iconImage;
        this.imageViewExtra = imageViewExtra;
        this.imageViewBadge = imageViewBadge;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.linearLayoutD = linearLayoutD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.linearLayoutK = linearLayoutK;
        this.linearLayoutL = linearLayoutL;
        this.officialTagBinding = officialTagBinding;
        this.dividerView = dividerView;
        this.linearLayoutM = linearLayoutM;
        this.miniUserInfoBinding = miniUserInfoBinding;
        this.markAllBinding = markAllBinding;
        this.svgaView = svgaView;
        this.gradientNameText = gradientNameText;
        this.gradientTextSecond = gradientTextSecond;
        this.linearLayoutN = linearLayoutN;
        this.textView = textView;
        this.appCompatTextView = appCompatTextView;
        this.gradientTextThird = gradientTextThird;
        this.gradientTextFourth = gradientTextFourth;
        this.gradientTextFifth = gradientTextFifth;
        this.appCompatTextViewAlt = appCompatTextViewAlt;
        this.lightTextView = lightTextView;
        this.gradientTextSixth = gradientTextSixth;
        this.ageBinding = ageBinding;
        this.dividerViewAlt = dividerViewAlt;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor; this is the view a fragment or
     * dialog attaches as its content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
