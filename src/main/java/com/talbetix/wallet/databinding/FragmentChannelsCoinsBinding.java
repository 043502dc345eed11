package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.BannerView;

/**
 * contentLayout and footerLayout share a type and declaration but are passed at different
 * constructor positions.
 */
public final class FragmentChannelsCoinsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final ConstraintLayout contentLayout, footerLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView1, textView2;

    /**
     * textView1 comes second, before bannerView, and footerLayout comes last after textView2; the
     * argument order must match exactly.
     */
    public FragmentChannelsCoinsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull BannerView bannerView, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,  @NonNull TextView textView2, @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.textView2 = textView2;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
