/*
 * Gives typed access to the dialog_pay_coinlist tree: a ConstraintLayout root with a BannerView, a
 * content FrameLayout, a close image and two plain views for the empty and loading states. The
 * inflate methods build the tree and pass it to bind. bind looks up the five children by id in
 * order and throws naming the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.BannerView;

/**
 * Binding of dialog_pay_coinlist.
 */
public final class DialogPayCoinlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view of another type under channels_container fails the implicit cast in bind with a
     * ClassCastException.
     */
    @NonNull
    public final BannerView channelsContainer;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView closeView;

    /**
     * Typed as plain View, so any view type with the empty_view id is accepted; loadingView below
     * works the same way.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final View loadingView;

    private DialogPayCoinlistBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView channelsContainer, @NonNull FrameLayout content, @NonNull ImageView closeView, @NonNull View emptyView, @NonNull View loadingView) {
        this.rootView = rootView;
        this.channelsContainer = channelsContainer;
        this.content = content;
        this.closeView = closeView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayCoinlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayCoinlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the parent only supplies layout params. The add below needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.dialog_pay_coinlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayCoinlistBinding bind(@NonNull View rootView) {
        // Holds the id being looked up: with the first three found and empty_view absent, it stays
        // R.id.empty_view for the message.
        int id;
        missingId: {
            id = R.id.channels_container;
            BannerView channelsContainer = ViewBindings.findChildViewById(rootView, id);
            if (channelsContainer == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.close_view;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed.
            return new DialogPayCoinlistBinding((ConstraintLayout) rootView, channelsContainer, content, closeView, emptyView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
