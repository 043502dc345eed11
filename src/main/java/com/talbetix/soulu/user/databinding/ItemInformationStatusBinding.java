/*
 * Inflates or binds the item_information_status layout, holding a voice row container, an SVGA
 * effect view, play and pause images, and three text views for title, bio and duration under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves the
 * seven children one after another and builds the binding only when every one exists. getRoot
 * reaches the root through getRootLayout, and each of them is wrapped in trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemInformationStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.linear_layout, despite the cl prefix of the field name.
     */
    @NonNull
    public final LinearLayout clVoice;

    /**
     * Filled from R.id.svga_view.
     */
    @NonNull
    public final SvgaView statusEffect;

    /**
     * ivVoicePlay comes from app_compat_image_view, while ivVoicePause is a plain ImageView from
     * iv_voice_pause.
     */
    @NonNull
    public final AppCompatImageView ivVoicePlay;

    /**
     * The three text fields come from text_view, text_view2 and text_view3 in that order: title,
     * bio, duration.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final TextView tvDuration;

    /**
     * Filled from R.id.iv_voice_pause, the last id bind checks.
     */
    @NonNull
    public final ImageView ivVoicePause;

    public ItemInformationStatusBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout clVoice, @NonNull SvgaView statusEffect, @NonNull AppCompatImageView ivVoicePlay, @NonNull TextView tvTitle, @NonNull TextView tvBio, @NonNull TextView tvDuration, @NonNull ImageView ivVoicePause) {
        this.rootLayout = rootLayout;
        this.clVoice = clVoice;
        this.statusEffect = statusEffect;
        this.ivVoicePlay = ivVoicePlay;
        this.tvTitle = tvTitle;
        this.tvBio = tvBio;
        this.tvDuration = tvDuration;
        this.ivVoicePause = ivVoicePause;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        // getRootLayout opens its own getRoot trace section, so this call nests two sections with
        // the same label.
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationStatusBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemInformationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_information_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order fixes which missing id is reported. For example, if both svga_view and
            // text_view3 are absent, the break happens at svga_view and the message names it.
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.iv_voice_pause;
            ImageView ivVoicePause = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePause == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. The three TextViews
            // share a type, so swapping them would still compile but would put the bio text into
            // the title field.
            return new ItemInformationStatusBinding((ConstraintLayout) rootView, linearLayout, svgaView, appCompatImageView, textView, textView2, textView3, ivVoicePause);
        }
        // Reached only through a break, with id set to the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
