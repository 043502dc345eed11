/*
 * Exposes the single image of the pay_channel_bottom_img layout. The three-argument inflate never
 * attaches through the inflater; it adds the root to parent only when asked, then calls bind to
 * check for the iv child.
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

/**
 * Binding for the bottom iv of a pay channel: a ConstraintLayout root with one iv.
 */
public final class PayChannelBottomImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    public PayChannelBottomImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelBottomImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. The inflater returns the layout's root, so bind
        // can cast it.
        View root = inflater.inflate(R.layout.pay_channel_bottom_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayChannelBottomImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            // If no view with id iv exists below rootView, the break leaves id at R.id.iv and the
            // exception names it.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // ClassCastException results if the layout's top element is not a ConstraintLayout.
            return new PayChannelBottomImgBinding((ConstraintLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
