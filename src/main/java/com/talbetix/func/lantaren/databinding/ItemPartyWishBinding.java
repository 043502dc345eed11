/*
 * Binds item_party_wish: a FrameLayout root holding an icon ImageView, a divider View and two
 * TextViews. inflate creates the tree and passes it to bind. bind looks the children up in
 * constructor order and throws with the id of the first one absent. The constructor stores each
 * child twice, and since both names come from the same argument they always refer to the same
 * view.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * 派对心愿 item 视图绑定类。
 */
public final class ItemPartyWishBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    // The same views under the names their callers read them by.
    @NonNull
    public final ImageView ivWish;
    @NonNull
    public final View selectionMask;
    @NonNull
    public final TextView tvWishName;
    @NonNull
    public final TextView tvWishPrice;

    /**
     * titleText and contentText are both TextViews and positional; passing them in the other order
     * compiles but swaps the name and price aliases too.
     */
    public ItemPartyWishBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.ivWish = iconImage;
        this.selectionMask = dividerView;
        this.tvWishName = titleText;
        this.tvWishPrice = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPartyWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartyWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params since attachToRoot is false; attaching
        // happens through the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_party_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartyWishBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming it. For example, a missing divider_view
        // leaves id at divider_view and skips the two text lookups.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // dividerView is typed as plain View, so the divider_view id may sit on any view class
            // without a cast error.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException.
            return new ItemPartyWishBinding((FrameLayout) rootView, iconImage, dividerView, titleText, contentText);
        }
        // Reached only through a break; getResourceName expands the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
