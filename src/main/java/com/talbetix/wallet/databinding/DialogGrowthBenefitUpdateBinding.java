/*
 * Gives typed access to the dialog_growth_benefit_update tree, a LinearLayout root with a text
 * button and a close image. The inflate methods build the tree and pass it to bind. bind finds
 * btn_view_now and then iv_close, and throws naming the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of dialog_growth_benefit_update.
 */
public final class DialogGrowthBenefitUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnViewNow;

    @NonNull
    public final ImageView ivClose;

    private DialogGrowthBenefitUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewNow, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnViewNow = btnViewNow;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGrowthBenefitUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGrowthBenefitUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. attachToParent true adds
        // the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_growth_benefit_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGrowthBenefitUpdateBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when btn_view_now is found and iv_close is not, the
        // message names iv_close.
        int id;
        missingId: {
            id = R.id.btn_view_now;
            TextView btnViewNow = ViewBindings.findChildViewById(rootView, id);
            if (btnViewNow == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root type throws a
            // ClassCastException here.
            return new DialogGrowthBenefitUpdateBinding((LinearLayout) rootView, btnViewNow, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
