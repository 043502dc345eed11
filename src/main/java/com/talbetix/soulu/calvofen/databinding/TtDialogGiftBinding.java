package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.calvofen.widght.ComboView;
import com.talbetix.soulu.calvofen.widght.likeview.like.KsgLikeView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the gift dialog. All 48 views are required and final, and the root is a
 * ConstraintLayout.
 */
public final class TtDialogGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ComboView comboView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final KsgLikeView ksgLikeView;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final FrameLayout frameLayout5;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final CircleImageView circleImageView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final FrameLayout frameLayout6;
    @NonNull
    public final View view2;
    @NonNull
    public final CustomTabLayout customTabLayout;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final EffectsHeaderView effectsHeaderView;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View view3;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The parameter order must match the field list exactly. Many parameters share a type, so
     * swapping two of them still compiles and silently binds the wrong view.
     */
    public TtDialogGiftBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout linearLayout, @NonNull ComboView comboView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull ConstraintLayout constraintLayout4, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView3, @NonNull AppCompatImageView appCompatImageView2, @NonNull KsgLikeView ksgLikeView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull FrameLayout frameLayout5, @NonNull TextView textView2, @NonNull LinearLayout linearLayout4, @NonNull ProgressBar progressBar, @NonNull TextView textView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull CircleImageView circleImageView2, @NonNull TextView textView4, @NonNull ProgressButton progressButton, @NonNull FrameLayout frameLayout6, @NonNull View view2, @NonNull CustomTabLayout customTabLayout, @NonNull ImageView imageView6, @NonNull TextView textView5, @NonNull EffectsHeaderView effectsHeaderView, @NonNull ConstraintLayout constraintLayout5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull RecyclerView recyclerView, @NonNull View view3, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.textView = textView;
        this.circleImageView = circleImageView;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.linearLayout = linearLayout;
        this.comboView = comboView;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.constraintLayout4 = constraintLayout4;
        this.view = view;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.appCompatImageView = appCompatImageView;
        this.imageView3 = imageView3;
        this.appCompatImageView2 = appCompatImageView2;
        this.ksgLikeView = ksgLikeView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.frameLayout5 = frameLayout5;
        this.textView2 = textView2;
        this.linearLayout4 = linearLayout4;
        this.progressBar = progressBar;
        this.textView3 = textView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.circleImageView2 = circleImageView2;
        this.textView4 = textView4;
        this.progressButton = progressButton;
        this.frameLayout6 = frameLayout6;
        this.view2 = view2;
        this.customTabLayout = customTabLayout;
        this.imageView6 = imageView6;
        this.textView5 = textView5;
        this.effectsHeaderView = effectsHeaderView;
        this.constraintLayout5 = constraintLayout5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.recyclerView = recyclerView;
        this.view3 = view3;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        // Delegates to getRootLayout, so getRoot and getRootLayout always return the same
        // instance.
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // This method also traces under the name "getRoot", so a call through getRoot shows two
        // nested "getRoot" spans.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtDialogGiftBinding");
        return this.rootLayout;
    }
}
