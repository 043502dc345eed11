/*
 * Binds the guild main header. bind looks up fifteen required children of the inflated root, text
 * views first and then images, and passes them to the constructor, which keeps them in public
 * final fields. Both inflate overloads inflate the header layout and finish in bind. A missing id
 * ends the search at the first gap and throws a NullPointerException naming it. The root is cast
 * to the app's own MotionLayout class only after all lookups pass.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.MotionLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutGuildMainHeaderBinding implements ViewBinding {
    /**
     * This MotionLayout is the app's widget class, not the androidx one, so the layout's root must
     * be that class or a subclass for bind's cast to pass.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView guildIdText;

    @NonNull
    public final TextView guildLevelText;

    @NonNull
    public final TextView guildNameText;

    @NonNull
    public final TextView leaderNameText;

    @NonNull
    public final TextView memberCountText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView onlineCountText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView statusText;

    /**
     * Parameters run ten text views, four images, then statusText last, while the fields are
     * declared in another order. bind must pass its arguments in this parameter order, and since
     * eleven parameters share the TextView type, a swap still compiles.
     */
    public LayoutGuildMainHeaderBinding(@NonNull MotionLayout rootView,
            @NonNull TextView createTimeText, @NonNull TextView descriptionText,
            @NonNull TextView guildIdText, @NonNull TextView guildLevelText,
            @NonNull TextView guildNameText, @NonNull TextView leaderNameText,
            @NonNull TextView memberCountText, @NonNull TextView noticeText,
            @NonNull TextView onlineCountText, @NonNull TextView rankText,
            @NonNull ImageView arrowImage, @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage, @NonNull ImageView bannerImage,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bannerImage = bannerImage;
        this.createTimeText = createTimeText;
        this.descriptionText = descriptionText;
        this.guildIdText = guildIdText;
        this.guildLevelText = guildLevelText;
        this.guildNameText = guildNameText;
        this.leaderNameText = leaderNameText;
        this.memberCountText = memberCountText;
        this.noticeText = noticeText;
        this.onlineCountText = onlineCountText;
        this.rankText = rankText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout parameters, because attachment is handled on the
        // next lines.
        View root = inflater.inflate(R.layout.layout_guild_main_header, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildMainHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the constructor's parameter order, so each found view can be passed
        // straight through at the end.
        missingId: {
            id = R.id.create_time_text;
            TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeText == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.guild_id_text;
            TextView guildIdText = ViewBindings.findChildViewById(rootView, id);
            if (guildIdText == null) {
                break missingId;
            }

            id = R.id.guild_level_text;
            TextView guildLevelText = ViewBindings.findChildViewById(rootView, id);
            if (guildLevelText == null) {
                break missingId;
            }

            id = R.id.guild_name_text;
            TextView guildNameText = ViewBindings.findChildViewById(rootView, id);
            if (guildNameText == null) {
                break missingId;
            }

            id = R.id.leader_name_text;
            TextView leaderNameText = ViewBindings.findChildViewById(rootView, id);
            if (leaderNameText == null) {
                break missingId;
            }

            id = R.id.member_count_text;
            TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
            if (memberCountText == null) {
                break missingId;
            }

            id = R.id.notice_text;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.online_count_text;
            TextView onlineCountText = ViewBindings.findChildViewById(rootView, id);
            if (onlineCountText == null) {
                break missingId;
            }

            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            // The four images are typed ImageView, so any ImageView subclass under these ids
            // passes the cast on assignment.
            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // status_text is checked last and passed last, matching the constructor's final
            // parameter.
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when all fifteen views exist; the MotionLayout cast fails with
            // ClassCastException for any other root type.
            return new LayoutGuildMainHeaderBinding((MotionLayout) rootView, createTimeText, descriptionText, guildIdText, guildLevelText, guildNameText, leaderNameText, memberCountText, noticeText, onlineCountText, rankText, arrowImage, avatarImage, badgeImage, bannerImage, statusText);
        }
        // id still holds the last id tried, so for a layout lacking both notice_text and
        // badge_image the message names notice_text, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
