/*
 * Binds the fragment_user_badges layout, rooted in a CoordinatorLayout, to seventeen typed child
 * views. Among them are an AppBarLayout, a Toolbar, a CustomTabLayout, a ViewPager2, an
 * EffectsHeaderView and several AppCompatImageViews and TextViews. inflate creates the view tree
 * and passes its root to bind, which looks up each child by id in a fixed order. The binding is
 * built only when all seventeen are found; otherwise bind throws a NullPointerException naming the
 * first id that was missing.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.material.appbar.AppBarLayout;
import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentUserBadgesBinding implements ViewBinding {
    /**
     * The layout's root view; bind casts the inflated root to CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * firstIcon to fifthIcon are filled from iv_1 to iv_5 in order.
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final AppCompatImageView fifthIcon;

    /**
     * Filled from iv_back, and seventhIcon below from iv_cover.
     */
    @NonNull
    public final AppCompatImageView sixthIcon;

    @NonNull
    public final AppCompatImageView seventhIcon;

    /**
     * Filled from iv_header and typed as EffectsHeaderView, so the view at that id must be of that
     * class or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EffectsHeaderView headerView;

    /**
     * Filled from iv_help, which comes after headerView in the lookup order.
     */
    @NonNull
    public final AppCompatImageView eighthIcon;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from tv_name in bind.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed as a plain View and filled from view_status_bar.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView wornBadge;
    @NonNull
    public final TextView topTextview;

    /**
     * Stores all seventeen views as given. Many share the AppCompatImageView type, so bind must
     * pass them in exactly the parameter order, or fields get the wrong views without any compile
     * error.
     */
    public FragmentUserBadgesBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull AppCompatImageView fourthIcon,
            @NonNull AppCompatImageView fifthIcon,
            @NonNull AppCompatImageView sixthIcon,
            @NonNull AppCompatImageView seventhIcon,
            @NonNull EffectsHeaderView headerView,
            @NonNull AppCompatImageView eighthIcon,
            @NonNull CustomTabLayout tabLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull ViewPager2 viewPager,
            @NonNull View backgroundView, @NonNull AppCompatImageView wornBadge, @NonNull TextView topTextview) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.headerView = headerView;
        this.eighthIcon = eighthIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.backgroundView = backgroundView;
        this.wornBadge = wornBadge;
        this.topTextview = topTextview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin calls followed by two end calls in reverse order keep the trace nesting
        // balanced around the plain return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
        return root;
    }

    @NonNull
    public static FragmentUserBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, giving a detached root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBadgesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent used only for layout params; addView below attaches the root when
        // requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_badges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBadgesBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seventeen steps sets id, looks the view up and breaks out on null, so the
        // shared id tells the code below which lookup failed.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The five numbered icons are checked from iv_1 to iv_5, so a gap at iv_3 is reported
            // even if iv_4 and iv_5 are also missing.
            id = R.id.iv_1;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.iv_3;
            AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.iv_4;
            AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.iv_5;
            AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
            if (sixthIcon == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
            if (seventhIcon == null) {
                break missingId;
            }

            id = R.id.iv_header;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.iv_help;
            AppCompatImageView eighthIcon = ViewBindings.findChildViewById(rootView, id);
            if (eighthIcon == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            // The last two lookups come after view_status_bar, so they can fail only after every
            // earlier view has been found.
            id = R.id.worn_badge;
            AppCompatImageView wornBadge = ViewBindings.findChildViewById(rootView, id);
            if (wornBadge == null) {
                break missingId;
            }

            id = R.id.top_textview;
            TextView topTextview = ViewBindings.findChildViewById(rootView, id);
            if (topTextview == null) {
                break missingId;
            }

            // Reached after all seventeen lookups pass. The root is cast to CoordinatorLayout only
            // at this point, so a wrong root type surfaces after the child checks.
            return new FragmentUserBadgesBinding((CoordinatorLayout) rootView, appBarLayout, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, headerView, eighthIcon, tabLayout, toolbar, titleText, viewPager, backgroundView, wornBadge, topTextview);
        }
        // Example: if app_bar_layout and iv_1 to iv_4 are found but iv_5 is not, id holds
        // R.id.iv_5 and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
