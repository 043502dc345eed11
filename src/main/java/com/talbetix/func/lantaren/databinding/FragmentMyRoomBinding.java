/*
 * Gives typed access to the views of the my-room layout, whose root is a LinearLayout. inflate
 * builds the view tree and passes its root to bind. bind checks fourteen ids in a fixed order and
 * builds the binding only if all are present; otherwise it throws a NullPointerException that
 * names the first missing id. Callers then read the cards, cover, online indicator, effect view
 * and the text fields straight from the final fields.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Every field is final and set once from constructor arguments; there are no aliases or extra
 * searches in this binding.
 */
public final class FragmentMyRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Filled from container_locked.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The two CardViews come from group_create_room and group_room_info, in that order.
     */
    @NonNull
    public final CardView cardViewFirst;
    @NonNull
    public final CardView cardViewSecond;
    /**
     * Filled from iv_country, a TextView despite the iv_ prefix of its id.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Filled from iv_cover.
     */
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * Filled from iv_online.
     */
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * Filled from rl_content.
     */
    @NonNull
    public final FrameLayout frameLayoutSecond;
    @NonNull
    public final SvgaView svgaView;
    /**
     * The first three text views come from tv_online_num, tv_room_des and tv_room_name, in that
     * order.
     */
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    /**
     * Filled from tv_crown_id.
     */
    @NonNull
    public final TextView crownId;
    @NonNull
    public final TextView gifOnline;
    @NonNull
    public final TextView messageNumber;

    /**
     * Stores the fifteen arguments unchanged. Eight of them share TextView, so a swap still
     * compiles but changes which view a field refers to.
     */
    public FragmentMyRoomBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull CardView cardViewFirst, @NonNull CardView cardViewSecond, @NonNull TextView titleText, @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView iconImage, @NonNull FrameLayout frameLayoutSecond, @NonNull SvgaView svgaView, @NonNull TextView textViewFirst, @NonNull TextView textViewSecond, @NonNull TextView textViewThird, @NonNull TextView crownId, @NonNull TextView gifOnline, @NonNull TextView messageNumber) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.cardViewFirst = cardViewFirst;
        this.cardViewSecond = cardViewSecond;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.frameLayoutSecond = frameLayoutSecond;
        this.svgaView = svgaView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.crownId = crownId;
        this.gifOnline = gifOnline;
        this.messageNumber = messageNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root that bind cast from its argument.
        return rootLayout;
    }

    @NonNull
    public static FragmentMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root can take layout params from it, while attachToRoot stays
        // false; attaching is done just below.
        View root = inflater.inflate(R.layout.fragment_my_room, parent, false);
        // With true, parent is used directly, so a null parent goes only with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyRoomBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a break skips the return and falls through to the throw, with id still
        // holding the id that was not found.
        missingId: {
            // Example: if container_locked and group_create_room are found but group_room_info is
            // not, the break leaves id set to R.id.group_room_info, and that name ends up in the
            // exception message.
            id = R.id.container_locked;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.group_create_room;
            CardView cardViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardViewFirst == null) {
                break missingId;
            }

            id = R.id.group_room_info;
            CardView cardViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSecond == null) {
                break missingId;
            }

            id = R.id.iv_country;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_online;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.rl_content;
            FrameLayout frameLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutSecond == null) {
                break missingId;
            }

            id = R.id.svga_effect;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.tv_room_des;
            TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecond == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewThird == null) {
                break missingId;
            }

            id = R.id.tv_crown_id;
            TextView crownId = ViewBindings.findChildViewById(rootView, id);
            if (crownId == null) {
                break missingId;
            }

            id = R.id.tv_gif_online;
            TextView gifOnline = ViewBindings.findChildViewById(rootView, id);
            if (gifOnline == null) {
                break missingId;
            }

            id = R.id.tv_message_num;
            TextView messageNumber = ViewBindings.findChildViewById(rootView, id);
            if (messageNumber == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentMyRoomBinding((LinearLayout) rootView, frameLayout, cardViewFirst, cardViewSecond, titleText, avatarImage, iconImage, frameLayoutSecond, svgaView, textViewFirst, textViewSecond, textViewThird, crownId, gifOnline, messageNumber);
        }
        // getResourceName expands the failing id into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
