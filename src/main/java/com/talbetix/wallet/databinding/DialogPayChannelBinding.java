/*
 * Gives typed access to the dialog_pay_channel tree: a ConstraintLayout root with a background
 * image, a RecyclerView and a BannerView. The inflate methods build the tree and pass it to bind.
 * bind looks up the three children by id in order and throws naming the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.BannerView;

/**
 * Binding of dialog_pay_channel.
 */
public final class DialogPayChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView list;

    /**
     * Looked up as BannerView, so a view of another type with that id fails the implicit cast at
     * the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final BannerView bannerView;

    private DialogPayChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull RecyclerView list, @NonNull BannerView bannerView) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.list = list;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. The add below needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.dialog_pay_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayChannelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up: with iv_bg and list found but banner_view absent, it stays
        // R.id.banner_view for the message.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.banner_view;
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            return new DialogPayChannelBinding((ConstraintLayout) rootView, ivBg, list, bannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
