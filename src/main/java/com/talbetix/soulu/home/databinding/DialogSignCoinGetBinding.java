/*
 * Gives typed access to the coin reward dialog layout: an image and three text views under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves iv_icon2, ok,
 * tv_content_title and tv_count in that order and throws at the first one that is absent. The
 * constructor takes the root as its last argument, and the call in bind is written to match.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogSignCoinGetBinding implements ViewBinding {

    /**
     * Filled from id tv_content_title.
     */
    @NonNull
    public final TextView amountText;

    /**
     * Filled from id iv_icon2.
     */
    @NonNull
    public final ImageView coinImage;

    /**
     * Filled from id tv_count.
     */
    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from id ok.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The root is passed last; the assignments still store it first, so argument position and
     * field order differ.
     */
    public DialogSignCoinGetBinding(@NonNull ImageView coinImage, @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView descText, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.coinImage = coinImage;
        this.titleText = titleText;
        this.amountText = amountText;
        this.descText = descText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested, identically labelled trace pairs.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogSignCoinGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignCoinGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attachToParent is applied by the explicit addView.
        View root = inflater.inflate(R.layout.dialog_sign_coin_get, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignCoinGetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break reports the earliest missing view; if ok is
        // absent, id equals ok and the last two lookups never run.
        missingId: {
            id = R.id.iv_icon2;
            ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and placed last, matching the constructor's
            // parameter order.
            return new DialogSignCoinGetBinding(coinImage, titleText, amountText, descText, (ConstraintLayout) rootView);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
