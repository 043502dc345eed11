package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingIconView;
import com.talbetix.soulu.user.ui.MeSettingView;

/**
 * Binds the settings section of the "me" page: seven MeSettingView rows and seven
 * MeSettingIconView entries inside a NestedScrollView, with a FrameLayout root.
 */
public final class FragmentHomepageMeV2BottomBinding implements ViewBinding {
    @NonNull
    public final MeSettingView accountItem;
    @NonNull
    public final MeSettingIconView aboutIcon;
    @NonNull
    public final MeSettingIconView feedbackIcon;
    @NonNull
    public final MeSettingIconView helpIcon;
    @NonNull
    public final MeSettingIconView logoutIcon;
    @NonNull
    public final MeSettingView noticeItem;
    @NonNull
    public final MeSettingIconView privacyIcon;
    @NonNull
    public final MeSettingIconView shareIcon;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MeSettingView friendsItem;
    @NonNull
    public final MeSettingView languageItem;
    @NonNull
    public final MeSettingView securityItem;
    @NonNull
    public final MeSettingView serviceItem;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MeSettingIconView versionIcon;
    @NonNull
    public final MeSettingView walletItem;

    /**
     * Parameters are positional and mixed. The first four MeSettingViews are account, wallet,
     * friends and service. Seven icons follow, then security, the scroll view, language and
     * notice. Same-typed arguments cannot be told apart by the compiler, so their order must match
     * the inflater exactly.
     */
    public FragmentHomepageMeV2BottomBinding(@NonNull FrameLayout frameLayout, @NonNull MeSettingView meSettingView, @NonNull MeSettingView meSettingView2, @NonNull MeSettingView meSettingView3, @NonNull MeSettingView meSettingView4, @NonNull MeSettingIconView meSettingIconView, @NonNull MeSettingIconView meSettingIconView2, @NonNull MeSettingIconView meSettingIconView3, @NonNull MeSettingIconView meSettingIconView4, @NonNull MeSettingIconView meSettingIconView5, @NonNull MeSettingIconView meSettingIconView6, @NonNull MeSettingIconView meSettingIconView7, @NonNull MeSettingView meSettingView5, @NonNull NestedScrollView nestedScrollView, @NonNull MeSettingView meSettingView6, @NonNull MeSettingView meSettingView7) {
        this.rootView = frameLayout;
        this.accountItem = meSettingView;
        this.walletItem = meSettingView2;
        this.friendsItem = meSettingView3;
        this.serviceItem = meSettingView4;
        this.helpIcon = meSettingIconView;
        this.feedbackIcon = meSettingIconView2;
        this.aboutIcon = meSettingIconView3;
        this.shareIcon = meSettingIconView4;
        this.logoutIcon = meSettingIconView5;
        this.versionIcon = meSettingIconView6;
        this.privacyIcon = meSettingIconView7;
        this.securityItem = meSettingView5;
        this.scrollView = nestedScrollView;
        this.languageItem = meSettingView6;
        this.noticeItem = meSettingView7;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begin and end calls come in matched pairs around the field read.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        FrameLayout frameLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        return frameLayout;
    }
}
