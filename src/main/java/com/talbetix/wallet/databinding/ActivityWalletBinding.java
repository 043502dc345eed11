/*
 * Maps activity_wallet to typed fields: a details text, a settings control, a content container
 * and a progress overlay view, all under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind checks the four ids in order and either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of activity_wallet.
 */
public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView details;

    /**
     * Typed as a plain View, so callers only get View methods on it.
     */
    @NonNull
    public final View settingsButton;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final View blockProgress;

    /**
     * Private, so each instance is one that bind has checked to hold every view.
     */
    private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView details, @NonNull View settingsButton, @NonNull FrameLayout content, @NonNull View blockProgress) {
        this.rootView = rootView;
        this.details = details;
        this.settingsButton = settingsButton;
        this.content = content;
        this.blockProgress = blockProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; with attachToParent true it must be non-null for
        // the addView that follows.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves the missing one in id; if
        // content were absent, the message would name R.id.content and block_progress would never
        // be looked up.
        missingId: {
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.settings_button;
            View settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.block_progress;
            View blockProgress = ViewBindings.findChildViewById(rootView, id);
            if (blockProgress == null) {
                break missingId;
            }
            return new ActivityWalletBinding((LinearLayout) rootView, details, settingsButton, content, blockProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
