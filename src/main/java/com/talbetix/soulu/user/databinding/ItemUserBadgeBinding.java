/*
 * Binds the item_user_badge layout: a ConstraintLayout root with a frame, an image and two text
 * views. bind checks the four children in a fixed order through nested null checks, advancing
 * missingId before each lookup. It builds the holder only if all four are present; otherwise it
 * throws a NullPointerException whose message names the first missing id. The inflate overloads
 * inflate that layout and pass its root to bind. Every exit from bind, whether it returns or
 * throws, is preceded by a TraceLog.exit that matches the TraceLog.enter at its start.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemUserBadgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flImg;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final TextView tvEquipped;

    @NonNull
    public final TextView tvName;

    public ItemUserBadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flImg, @NonNull AppCompatImageView ivPic,
            @NonNull TextView tvEquipped, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flImg = flImg;
        this.ivPic = ivPic;
        this.tvEquipped = tvEquipped;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemUserBadgeBinding bind(@NonNull View rootView) {
        TraceLog.enter("bind", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.fl_img;
        // The nesting means each lookup runs only if every earlier one found its view. For
        // example, if fl_img and iv_pic are found but tv_equipped is absent, missingId is already
        // R.id.tv_equipped, tv_name is never searched, and control falls through to the throw.
        FrameLayout flImg;
        // findChildViewById searches below rootView and returns null when no view has the id.
        flImg = ViewBindings.findChildViewById(rootView, R.id.fl_img);
        if (flImg != null) {
            missingId = R.id.iv_pic;
            AppCompatImageView ivPic;
            ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic != null) {
                missingId = R.id.tv_equipped;
                TextView tvEquipped;
                tvEquipped = ViewBindings.findChildViewById(rootView, R.id.tv_equipped);
                if (tvEquipped != null) {
                    missingId = R.id.tv_name;
                    TextView tvName;
                    tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                    if (tvName != null) {
                        // Reached only when all four lookups returned non-null views.
                        ItemUserBadgeBinding itemUserBadgeBinding = new ItemUserBadgeBinding(
                                (ConstraintLayout) rootView, flImg, ivPic, tvEquipped, tvName
                        );
                        // Closes the trace opened at the start of bind before returning.
                        TraceLog.exit("bind", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
                        return itemUserBadgeBinding;
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that failed, and getResourceName turns it
        // into a package:id/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".concat(resourceName)
        );
        // The exception is built first and the trace is closed before throwing, so the enter/exit
        // pair is balanced on the failure path as well.
        TraceLog.exit("bind", "com/talbetix/soulu/user/databinding/ItemUserBadgeBinding");
        throw nullPointerException;
    }

    @NonNull
    public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root that bind casts; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_user_badge, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
