/*
 * Binds the pay_channel_bottom_img_v6 layout: a ConstraintLayout root with one required ImageView,
 * found under the id iv and exposed as image. There are two routes to an instance. The
 * two-argument inflate inflates and checks iv itself and never attaches, while the three-argument
 * inflate and bind share one lookup path. Both routes throw NullPointerException naming iv when it
 * is absent.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

public final class PayChannelBottomImgV6Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Named image, while its id in the layout is iv.
     */
    @NonNull
    public final ImageView image;

    public PayChannelBottomImgV6Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Repeats bind's lookup inline. parent only supplies layout parameters; the root is never
     * added to it.
     */
    @NonNull
    public static PayChannelBottomImgV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.pay_channel_bottom_img_v6, parent, false);
        int id;
        missingId: {
            id = R.id.iv;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new PayChannelBottomImgV6Binding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayChannelBottomImgV6Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelBottomImgV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_channel_bottom_img_v6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Used by the three-argument inflate. It checks the same single id as the two-argument
     * inflate, so both routes accept and reject the same layouts.
     */
    @NonNull
    public static PayChannelBottomImgV6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new PayChannelBottomImgV6Binding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
