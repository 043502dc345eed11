/*
 * Holds the views of activity_special_offer_dialog, whose fields are named differently from their
 * layout ids. bind looks up nine children in order, from cl_container to view_bg, and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. inflate produces the view tree and defers to bind, and the public constructor also
 * lets callers put a binding together directly.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of activity_special_offer_dialog.
 */
public final class ActivitySpecialOfferDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.cl_container.
     */
    @NonNull
    public final ConstraintLayout spConstraint;

    /**
     * Looked up by R.id.recycle_view.
     */
    @NonNull
    public final RecyclerView payChannelList;

    /**
     * Looked up by R.id.tv_btn.
     */
    @NonNull
    public final TextView payButton;

    /**
     * Looked up by R.id.tv_coins.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Looked up by R.id.tv_hour.
     */
    @NonNull
    public final TextView hourText;

    /**
     * Looked up by R.id.tv_min.
     */
    @NonNull
    public final TextView minuteText;

    @NonNull
    public final TextView tvRate;

    /**
     * Looked up by R.id.tv_sec.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    public final View viewBg;

    /**
     * Public, so a caller can build a binding without bind's id lookups or null checks; making
     * sure the right views are passed is then up to the caller.
     */
    public ActivitySpecialOfferDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout spConstraint, @NonNull RecyclerView payChannelList, @NonNull TextView payButton, @NonNull TextView priceText, @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView tvRate, @NonNull TextView secondText, @NonNull View viewBg) {
        this.rootView = rootView;
        this.spConstraint = spConstraint;
        this.payChannelList = payChannelList;
        this.payButton = payButton;
        this.priceText = priceText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.tvRate = tvRate;
        this.secondText = secondText;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching; attaching happens in the next step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_special_offer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialOfferDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it still names the view that
        // failed; a layout without tv_min stops here with id equal to R.id.tv_min, and the later
        // views are not searched.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout spConstraint = ViewBindings.findChildViewById(rootView, id);
            if (spConstraint == null) {
                break missingId;
            }
            id = R.id.recycle_view;
            RecyclerView payChannelList = ViewBindings.findChildViewById(rootView, id);
            if (payChannelList == null) {
                break missingId;
            }
            id = R.id.tv_btn;
            TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            id = R.id.tv_coins;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.tv_hour;
            TextView hourText = ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }
            id = R.id.tv_min;
            TextView minuteText = ViewBindings.findChildViewById(rootView, id);
            if (minuteText == null) {
                break missingId;
            }
            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }
            id = R.id.tv_sec;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivitySpecialOfferDialogBinding((LinearLayout) rootView, spConstraint, payChannelList, payButton, priceText, hourText, minuteText, tvRate, secondText, viewBg);
        }
        // Only reached through a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
