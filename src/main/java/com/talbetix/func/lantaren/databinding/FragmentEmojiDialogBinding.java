/*
 * Binds the emoji dialog layout: a FrameLayout root, an inner FrameLayout with id fl_emoji, and a
 * CircleImageView with id iv_bg. bind resolves the two children by id and throws naming the first
 * one absent. The constructor exposes the circle image under both avatarView and ivBg, which refer
 * to one object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentEmojiDialogBinding implements ViewBinding {
    /**
     * Same object as ivBg.
     */
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Both frames are FrameLayouts. The first argument becomes the root and the second the content
     * area, so their order matters.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final CircleImageView ivBg;

    public FragmentEmojiDialogBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull CircleImageView circleImageView) {
        this.container = frameLayout;
        this.contentLayout = frameLayout2;
        this.avatarView = circleImageView;
        // Reads the avatarView field, so this line must stay below that assignment; moved up, it
        // reads a blank final and fails to compile.
        this.ivBg = avatarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the root FrameLayout that bind casts;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.fragment_emoji_dialog, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmojiDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fl_emoji is looked up before iv_bg; when both are absent, only fl_emoji is reported.
            id = R.id.fl_emoji;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is some other ViewGroup type.
            return new FragmentEmojiDialogBinding((FrameLayout) rootView, frameLayout2, circleImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
