/*
 * Binds the voice-room seat item layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id in
 * a fixed order and throws on the first one that is absent; otherwise it packs the found views
 * into final fields. The seat score area is wrapped in its own nested binding, created from its
 * container view.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.func.lantaren.widget.SeatHeadTagView;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TrtcvoiceroomItemSeatLayoutMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final LayoutSeatScoreBinding seatScore;
    @NonNull
    public final EffectsHeaderView imgHead;
    @NonNull
    public final AppCompatImageView muteIcon;
    @NonNull
    public final SeatHeadTagView seatHeadTag;
    @NonNull
    public final SvgaView emojiSvga;
    @NonNull
    public final SvgaView birthdayFrameSvga;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SvgaView romanceFrameSvga;

    /**
     * The parameter order differs from the field declaration order, with the root first; bind must
     * pass arguments in exactly this order.
     */
    public TrtcvoiceroomItemSeatLayoutMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout avatarContainer, @NonNull LayoutSeatScoreBinding seatScore, @NonNull EffectsHeaderView imgHead, @NonNull AppCompatImageView muteIcon, @NonNull SeatHeadTagView seatHeadTag, @NonNull SvgaView emojiSvga, @NonNull SvgaView birthdayFrameSvga, @NonNull SvgaView romanceFrameSvga) {
        this.rootLayout = rootLayout;
        this.avatarContainer = avatarContainer;
        this.seatScore = seatScore;
        this.imgHead = imgHead;
        this.muteIcon = muteIcon;
        this.seatHeadTag = seatHeadTag;
        this.emojiSvga = emojiSvga;
        this.birthdayFrameSvga = birthdayFrameSvga;
        this.romanceFrameSvga = romanceFrameSvga;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the view bind was given, cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static TrtcvoiceroomItemSeatLayoutMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that was missing.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, so the throw
        // below runs only when a view is absent. If both img_head and svga_emoji were absent, only
        // img_head is reported, because it is checked first.
        missingId:
        {
            id = R.id.avatar_container;
            FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.container_seat_score;
            View containerSeatScore = ViewBindings.findChildViewById(rootView, id);
            if (containerSeatScore == null) {
                break missingId;
            }
            // The nested binding is created only after its container was found, so it is never
            // handed null.
            LayoutSeatScoreBinding seatScore = LayoutSeatScoreBinding.bind(containerSeatScore);

            id = R.id.img_head;
            EffectsHeaderView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.iv_avatar_circle;
            AppCompatImageView ivAvatarCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarCircle == null) {
                break missingId;
            }

            id = R.id.iv_mute;
            AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
            if (muteIcon == null) {
                break missingId;
            }

            id = R.id.iv_talk_border;
            SvgaView ivTalkBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkBorder == null) {
                break missingId;
            }

            id = R.id.seat_head_tag;
            SeatHeadTagView seatHeadTag = ViewBindings.findChildViewById(rootView, id);
            if (seatHeadTag == null) {
                break missingId;
            }

            id = R.id.svga_emoji;
            SvgaView emojiSvga = ViewBindings.findChildViewById(rootView, id);
            if (emojiSvga == null) {
                break missingId;
            }

            id = R.id.svga_host_frame_birthday;
            SvgaView birthdayFrameSvga = ViewBindings.findChildViewById(rootView, id);
            if (birthdayFrameSvga == null) {
                break missingId;
            }

            id = R.id.svga_host_frame_romance;
            SvgaView romanceFrameSvga = ViewBindings.findChildViewById(rootView, id);
            if (romanceFrameSvga == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LightTextViewV2 tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with a ClassCastException, not with the missing-view error.
            return new TrtcvoiceroomItemSeatLayoutMainBinding((ConstraintLayout) rootView, avatarContainer,
                    seatScore, imgHead, muteIcon, seatHeadTag, emojiSvga,
                    birthdayFrameSvga, romanceFrameSvga);
        }
        // getResourceName returns the full package:type/entry form, so a missing name view gives a
        // message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TrtcvoiceroomItemSeatLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomItemSeatLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root, which bind needs; a
        // given parent still supplies layout params. attachToParent true requires a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.trtcvoiceroom_item_seat_layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
