/*
 * Binds the fragment_homepage_me_v2_bottom layout, holding its FrameLayout root and 25 child
 * views: MeSettingView rows, MeSettingIconView entries, four ImageViews, a NestedScrollView and
 * three plain Views. inflate builds the tree and hands its root to bind, which looks up all 25 ids
 * in a fixed sequence and throws at the first absent one, so any instance it returns has every
 * field set. The generic ids me_setting_view through me_setting_view7 and me_setting_icon_view
 * through me_setting_icon_view7 are tied to named fields only by their position in the constructor
 * call.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingIconView;
import com.talbetix.soulu.user.ui.MeSettingView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentHomepageMeV2BottomBinding implements ViewBinding {
    /**
     * Filled from me_setting_view, the first id bind searches for.
     */
    @NonNull
    public final MeSettingView accountItem;
    /**
     * Filled from me_setting_icon_view3, the third of the seven icon ids.
     */
    @NonNull
    public final MeSettingIconView aboutIcon;
    /**
     * Filled from me_setting_icon_view2.
     */
    @NonNull
    public final MeSettingIconView feedbackIcon;
    /**
     * Filled from me_setting_icon_view, the first of the seven icon lookups.
     */
    @NonNull
    public final MeSettingIconView helpIcon;
    /**
     * Filled from me_setting_icon_view5.
     */
    @NonNull
    public final MeSettingIconView logoutIcon;
    /**
     * Filled from me_setting_view7, the last of the generic MeSettingView ids.
     */
    @NonNull
    public final MeSettingView noticeItem;
    /**
     * Filled from me_setting_icon_view7, the last of the generic icon ids.
     */
    @NonNull
    public final MeSettingIconView privacyIcon;
    /**
     * Filled from me_setting_icon_view4.
     */
    @NonNull
    public final MeSettingIconView shareIcon;
    /**
     * The inflated root cast to FrameLayout. It is the only field not found by id lookup.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Filled from me_setting_view3.
     */
    @NonNull
    public final MeSettingView friendsItem;
    /**
     * Filled from me_setting_view6, which bind searches for right after the scroll view.
     */
    @NonNull
    public final MeSettingView languageItem;
    /**
     * Filled from me_setting_view5, which is looked up after all seven icon ids.
     */
    @NonNull
    public final MeSettingView securityItem;
    /**
     * Filled from me_setting_view4.
     */
    @NonNull
    public final MeSettingView serviceItem;
    /**
     * Filled from nested_scroll_view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Filled from me_setting_icon_view6.
     */
    @NonNull
    public final MeSettingIconView versionIcon;
    /**
     * Filled from me_setting_view2.
     */
    @NonNull
    public final MeSettingView walletItem;

    /**
     * Filled from iv_family. Any ImageView or subclass at that id satisfies the lookup.
     */
    @NonNull
    public final ImageView ivFamily;

    /**
     * Filled from iv_income. The view at that id must be a MeSettingIconView, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final MeSettingIconView ivIncome;

    /**
     * Filled from iv_store.
     */
    @NonNull
    public final ImageView ivStore;

    /**
     * Filled from iv_aristocracy.
     */
    @NonNull
    public final ImageView ivAristocracy;

    /**
     * Typed as plain View, so whatever view carries the level id is accepted with no narrower type
     * check.
     */
    @NonNull
    public final View level;

    /**
     * A plain View from the badges id, so callers needing a specific type must cast it themselves.
     */
    @NonNull
    public final View badges;

    /**
     * Filled from iv_agency. Like ivIncome, it must be a MeSettingIconView.
     */
    @NonNull
    public final MeSettingIconView ivAgency;

    /**
     * A plain View from the backpack id.
     */
    @NonNull
    public final View backpack;

    /**
     * Filled from bottom_item, the second-to-last lookup.
     */
    @NonNull
    public final MeSettingView bottomItem;

    /**
     * Filled from iv_coin_seller, the last of the 25 lookups, so its absence is detected only
     * after every other view has been found.
     */
    @NonNull
    public final ImageView ivCoinSeller;

    /**
     * Arguments are stored one-to-one. Many parameters share a type, so reordering them without
     * matching the call in bind would still compile but move ids into the wrong fields.
     */
    public FragmentHomepageMeV2BottomBinding(@NonNull FrameLayout rootView, @NonNull MeSettingView accountItem, @NonNull MeSettingView walletItem, @NonNull MeSettingView friendsItem, @NonNull MeSettingView serviceItem, @NonNull MeSettingIconView helpIcon, @NonNull MeSettingIconView feedbackIcon, @NonNull MeSettingIconView aboutIcon, @NonNull MeSettingIconView shareIcon, @NonNull MeSettingIconView logoutIcon, @NonNull MeSettingIconView versionIcon, @NonNull MeSettingIconView privacyIcon, @NonNull MeSettingView securityItem, @NonNull NestedScrollView scrollView, @NonNull MeSettingView languageItem, @NonNull MeSettingView noticeItem, @NonNull ImageView ivFamily, @NonNull MeSettingIconView ivIncome, @NonNull ImageView ivStore, @NonNull ImageView ivAristocracy, @NonNull View level, @NonNull View badges, @NonNull MeSettingIconView ivAgency, @NonNull View backpack, @NonNull MeSettingView bottomItem, @NonNull ImageView ivCoinSeller) {
        this.rootView = rootView;
        this.accountItem = accountItem;
        this.walletItem = walletItem;
        this.friendsItem = friendsItem;
        this.serviceItem = serviceItem;
        this.helpIcon = helpIcon;
        this.feedbackIcon = feedbackIcon;
        this.aboutIcon = aboutIcon;
        this.shareIcon = shareIcon;
        this.logoutIcon = logoutIcon;
        this.versionIcon = versionIcon;
        this.privacyIcon = privacyIcon;
        this.securityItem = securityItem;
        this.scrollView = scrollView;
        this.languageItem = languageItem;
        this.noticeItem = noticeItem;
        this.ivFamily = ivFamily;
        this.ivIncome = ivIncome;
        this.ivStore = ivStore;
        this.ivAristocracy = ivAristocracy;
        this.level = level;
        this.badges = badges;
        this.ivAgency = ivAgency;
        this.backpack = backpack;
        this.bottomItem = bottomItem;
        this.ivCoinSeller = ivCoinSeller;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs bracket the read of rootView, and both ends run before the root
        // is returned.
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        FrameLayout frameLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/FragmentHomepageMeV2BottomBinding");
        return frameLayout;
    }

    @NonNull
    public static FragmentHomepageMeV2BottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageMeV2BottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root for bind. The optional
        // addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_homepage_me_v2_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageMeV2BottomBinding bind(@NonNull View rootView) {
        int id;
        // Each of the 25 steps records its id before searching, so a break leaves id at the first
        // missing view. If only iv_store were absent, the 17 lookups before it would succeed and
        // the message would name iv_store.
        missingId: {
            id = R.id.me_setting_view;
            MeSettingView meSettingView = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView == null) {
                break missingId;
            }

            id = R.id.me_setting_view2;
            MeSettingView meSettingView2 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView2 == null) {
                break missingId;
            }

            id = R.id.me_setting_view3;
            MeSettingView meSettingView3 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView3 == null) {
                break missingId;
            }

            id = R.id.me_setting_view4;
            MeSettingView meSettingView4 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView4 == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view;
            MeSettingIconView meSettingIconView = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view2;
            MeSettingIconView meSettingIconView2 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView2 == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view3;
            MeSettingIconView meSettingIconView3 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView3 == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view4;
            MeSettingIconView meSettingIconView4 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView4 == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view5;
            MeSettingIconView meSettingIconView5 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView5 == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view6;
            MeSettingIconView meSettingIconView6 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView6 == null) {
                break missingId;
            }

            id = R.id.me_setting_icon_view7;
            MeSettingIconView meSettingIconView7 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingIconView7 == null) {
                break missingId;
            }

            id = R.id.me_setting_view5;
            MeSettingView meSettingView5 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView5 == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.me_setting_view6;
            MeSettingView meSettingView6 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView6 == null) {
                break missingId;
            }

            id = R.id.me_setting_view7;
            MeSettingView meSettingView7 = ViewBindings.findChildViewById(rootView, id);
            if (meSettingView7 == null) {
                break missingId;
            }

            id = R.id.iv_family;
            ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
            if (ivFamily == null) {
                break missingId;
            }

            id = R.id.iv_income;
            MeSettingIconView ivIncome = ViewBindings.findChildViewById(rootView, id);
            if (ivIncome == null) {
                break missingId;
            }

            id = R.id.iv_store;
            ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.iv_aristocracy;
            ImageView ivAristocracy = ViewBindings.findChildViewById(rootView, id);
            if (ivAristocracy == null) {
                break missingId;
            }

            // level, badges and backpack are fetched as plain View, so these three steps fail only
            // when the id is absent, never because of the view's type.
            id = R.id.level;
            View level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.badges;
            View badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = R.id.iv_agency;
            MeSettingIconView ivAgency = ViewBindings.findChildViewById(rootView, id);
            if (ivAgency == null) {
                break missingId;
            }

            id = R.id.backpack;
            View backpack = ViewBindings.findChildViewById(rootView, id);
            if (backpack == null) {
                break missingId;
            }

            id = R.id.bottom_item;
            MeSettingView bottomItem = ViewBindings.findChildViewById(rootView, id);
            if (bottomItem == null) {
                break missingId;
            }

            id = R.id.iv_coin_seller;
            ImageView ivCoinSeller = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinSeller == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new FragmentHomepageMeV2BottomBinding((FrameLayout) rootView, meSettingView, meSettingView2, meSettingView3, meSettingView4, meSettingIconView, meSettingIconView2, meSettingIconView3, meSettingIconView4, meSettingIconView5, meSettingIconView6, meSettingIconView7, meSettingView5, nestedScrollView, meSettingView6, meSettingView7, ivFamily, ivIncome, ivStore, ivAristocracy, level, badges, ivAgency, backpack, bottomItem, ivCoinSeller);
        }
        // Reached only by break. The id is turned into its resource name so the message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
