/*
 * Binds the single avatar image of the special_offer_pay_channel_item layout, whose root is a
 * FrameLayout, to a typed field. It follows the usual view-binding path: inflate, optionally
 * attach, then look the child up by id.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SpecialOfferPayChannelItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CircleImageView avatarView;

    public SpecialOfferPayChannelItemBinding(@NonNull FrameLayout rootLayout, @NonNull CircleImageView avatarView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SpecialOfferPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view comes back unattached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialOfferPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.special_offer_pay_channel_item, parent, false);
        if (attachToParent) {
            // addView is called only when attachToParent is set, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialOfferPayChannelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // The root view is cast to FrameLayout.
            return new SpecialOfferPayChannelItemBinding((FrameLayout) rootView, avatarView);
        }
        // Reached only when avatar_view is absent; the exception carries its full resource name,
        // e.g. "<package>:id/avatar_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
