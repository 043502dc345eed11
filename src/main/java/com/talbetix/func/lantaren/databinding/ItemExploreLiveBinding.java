/*
 * Binds one live-room card from item_explore_live, whose root is a CardView. It holds typed
 * references to the locked overlay container, the cover, the online icon, and the country,
 * online-count and room-name texts. bind checks seven child IDs in a fixed order, including iv_fg,
 * which is verified but not kept, and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID not found. ItemExploreLivesBinding reuses bind for each
 * of its three cards.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemExploreLiveBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final FrameLayout containerLocked;

    @NonNull
    public final AppCompatImageView onlineIcon;

    @NonNull
    public final TextView onlineNumText;

    @NonNull
    public final TextView roomNameText;

    /**
     * Arguments arrive in the order bind passes them: container, cover, icon, then country, count
     * and name. The last three are all TextView, so swapping them would still compile.
     */
    public ItemExploreLiveBinding(@NonNull CardView rootView, @NonNull FrameLayout containerLocked, @NonNull CircleImageView coverImage, @NonNull AppCompatImageView onlineIcon, @NonNull TextView countryText, @NonNull TextView onlineNumText, @NonNull TextView roomNameText) {
        this.rootView = rootView;
        this.containerLocked = containerLocked;
        this.coverImage = coverImage;
        this.onlineIcon = onlineIcon;
        this.countryText = countryText;
        this.onlineNumText = onlineNumText;
        this.roomNameText = roomNameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExploreLiveBinding bind(@NonNull View rootView) {
        // The lookups run in the order container_locked, iv_cover, iv_fg, iv_online, tv_country,
        // tv_online_num, tv_room_name, and that order decides which ID is reported when several
        // are missing.
        int id = R.id.container_locked;
        FrameLayout containerLocked = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerLocked != null) {
            // The cast runs as soon as container_locked is found, so a root that is not a CardView
            // fails with ClassCastException before the remaining six children are checked.
            CardView rootCardView = (CardView) rootView;
            id = R.id.iv_cover;
            CircleImageView coverImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {
                id = R.id.iv_fg;
                // iv_fg must be present but is not kept in the binding
                if ((CircleImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.iv_online;
                    AppCompatImageView onlineIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (onlineIcon != null) {
                        id = R.id.tv_country;
                        TextView countryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (countryText != null) {
                            id = R.id.tv_online_num;
                            TextView onlineNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (onlineNumText != null) {
                                id = R.id.tv_room_name;
                                TextView roomNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (roomNameText != null) {
                                    return new ItemExploreLiveBinding(rootCardView, containerLocked, coverImage, onlineIcon, countryText, onlineNumText, roomNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this line means one lookup returned null, and id still holds that ID; a card
        // missing only tv_room_name reports tv_room_name even though the other six views were
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemExploreLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater never attaches the root itself; the
        // explicit addView below does that, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_explore_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
