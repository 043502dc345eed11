/*
 * Wraps an inflated activity_aristocracy view tree and hands out its child views as typed fields.
 * The inflate methods build the tree from the layout and pass its root to bind. bind looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first one it did not find.
 */
package com.talbetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

/**
 * Binding of activity_aristocracy: a back button, the fragment container and a blocking
 * progress overlay under a FrameLayout root.
 */
public final class ActivityAristocracyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final View blockProgress;

    /**
     * Private, so every instance comes from bind after all three views were found.
     */
    private ActivityAristocracyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull FrameLayout fragmentContainer, @NonNull View blockProgress) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.fragmentContainer = fragmentContainer;
        this.blockProgress = blockProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAristocracyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAristocracyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attach is false; the root is added
        // below by hand, so attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_aristocracy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAristocracyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last looked up, so a break leaves it naming the first view not
        // found; the checks run iv_back, fragment_container, block_progress in that order.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.block_progress;
            View blockProgress = ViewBindings.findChildViewById(rootView, id);
            if (blockProgress == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityAristocracyBinding((FrameLayout) rootView, ivBack, fragmentContainer,
                    blockProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
