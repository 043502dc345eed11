/*
 * Binds the two image views of the purchase_pay_channel_bottom_img layout to typed fields, either
 * from a fresh inflation or from an already inflated root. bind looks each id up under the root
 * and fails with the resource name of the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class PurchasePayChannelBottomImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivRight;

    public PurchasePayChannelBottomImgBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageOne, @NonNull ImageView imageTwo) {
        this.rootLayout = rootLayout;
        // iv holds the image_one view and ivRight the image_two view.
        this.iv = imageOne;
        this.ivRight = imageTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PurchasePayChannelBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchasePayChannelBottomImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply, then added by hand when
        // asked; attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.purchase_pay_channel_bottom_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchasePayChannelBottomImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // On a missing view the labeled block is left with id still naming it.
            id = R.id.image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, as it is cast here.
            return new PurchasePayChannelBottomImgBinding((ConstraintLayout) rootView, imageOne, imageTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
