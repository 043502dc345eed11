/*
 * Holds typed references to the views of the fragment_call_response layout, so callers can reach
 * them without repeated id lookups. An instance comes from inflate, which builds the layout and
 * hands the new root to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up fifteen child views by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that carries that view's resource name. When all fifteen are
 * found, it passes them to the constructor together with the root cast to ConstraintLayout. Every
 * field is final, so the references never change after construction.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCallResponseBinding implements ViewBinding {
    /**
     * The layout's top-level view, which getRoot returns. bind casts the root to ConstraintLayout
     * rather than looking it up.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final BannerViewPager bannerPager;
    @NonNull public final BannerViewPager secondBannerPager;
    /**
     * Holds the Group with id group_activate. Field names in this class do not match their ids, so
     * read bind to see which view a field holds before using or renaming it.
     */
    @NonNull public final Group group1;
    /**
     * Holds the AppCompatImageView with id iv_accept.
     */
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final AppCompatImageView hangupImage;
    /**
     * Holds the view with id iv_mini.
     */
    @NonNull public final AppCompatImageView acceptImage;
    /**
     * Holds the view with id iv_video_card.
     */
    @NonNull public final AppCompatImageView switchImage;
    @NonNull public final LinearLayout buttonLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView tipText;
    /**
     * A plain View found at id view_status_bar. Because its declared type is View, callers need a
     * cast to reach any subclass methods.
     */
    @NonNull public final View group2;
    @NonNull public final View banReceiveView;

    /**
     * Stores each argument as given and checks none of them. bind is the path that ensures every
     * argument is non-null.
     */
    public FragmentCallResponseBinding(@NonNull ConstraintLayout rootView,
        @NonNull BannerViewPager bannerPager,
        @NonNull BannerViewPager secondBannerPager,
        @NonNull Group group1,
        @NonNull AppCompatImageView closeImage,
        @NonNull ImageView backgroundImage,
        @NonNull CircleImageView avatarImage,
        @NonNull AppCompatImageView hangupImage,
        @NonNull AppCompatImageView acceptImage,
        @NonNull AppCompatImageView switchImage,
        @NonNull LinearLayout buttonLayout,
        @NonNull TextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView tipText,
        @NonNull View group2,
        @NonNull View banReceiveView
    ) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.secondBannerPager = secondBannerPager;
        this.group1 = group1;
        this.closeImage = closeImage;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.hangupImage = hangupImage;
        this.acceptImage = acceptImage;
        this.switchImage = switchImage;
        this.buttonLayout = buttonLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.group2 = group2;
        this.banReceiveView = banReceiveView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallResponseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent as false even when a parent is given. The parent is used only to
        // build the root's layout params, and attaching happens in the step below.
        View root = inflater.inflate(R.layout.fragment_call_response, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a view is missing, bind throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCallResponseBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // A labeled block. Any missing view breaks out to the throw below, and reaching the return
        // means all fifteen lookups succeeded.
        missingId: {
            // Lookups run in this order and stop at the first miss, so only one missing id is ever
            // reported. For example, if banner_pager and second_banner_pager exist but
            // group_activate does not, the block exits with id equal to R.id.group_activate.
            id = R.id.banner_pager;
            BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.second_banner_pager;
            BannerViewPager secondBannerPager = ViewBindings.findChildViewById(rootView, id);
            if (secondBannerPager == null) {
                break missingId;
            }

            id = R.id.group_activate;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.iv_accept;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_activate;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_hang_up;
            AppCompatImageView hangupImage = ViewBindings.findChildViewById(rootView, id);
            if (hangupImage == null) {
                break missingId;
            }

            id = R.id.iv_mini;
            AppCompatImageView acceptImage = ViewBindings.findChildViewById(rootView, id);
            if (acceptImage == null) {
                break missingId;
            }

            id = R.id.iv_video_card;
            AppCompatImageView switchImage = ViewBindings.findChildViewById(rootView, id);
            if (switchImage == null) {
                break missingId;
            }

            id = R.id.ll_activate_button;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_tips_invisible;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.ban_receive_view;
            View banReceiveView = ViewBindings.findChildViewById(rootView, id);
            if (banReceiveView == null) {
                break missingId;
            }

            // Runs only after every lookup has passed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentCallResponseBinding((ConstraintLayout) rootView, bannerPager, secondBannerPager, group1, closeImage, backgroundImage, avatarImage, hangupImage, acceptImage, switchImage, buttonLayout, nameText, timeText, tipText, group2, banReceiveView);
        }
        // Converts the numeric id left by the break into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. A mismatch between the layout and this class always
        // ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
