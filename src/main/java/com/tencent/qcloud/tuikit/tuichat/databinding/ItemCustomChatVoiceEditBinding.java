/*
 * Binds the item_custom_chat_voice_edit layout, with the same field set and lookup order as
 * ItemCustomChatVoiceBinding but a different layout resource. The root doubles as clRoot, and six
 * child views are required beneath it. inflate creates the root and passes it to bind. bind
 * returns a complete binding or throws naming the first ID it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.SvgaView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemCustomChatVoiceEditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object here and in clRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned from the root view by a cast in bind, not by an ID lookup, so it can never be
     * absent.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivVoice;

    @NonNull
    public final LinearLayout llVoice;

    @NonNull
    public final SvgaView svgaVoice;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    /**
     * Private. Reached only from bind, once all six looked-up views are non-null.
     */
    private ItemCustomChatVoiceEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                          @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivVoice,
                                          @NonNull LinearLayout llVoice, @NonNull SvgaView svgaVoice,
                                          @NonNull TextView tvDuration, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivPlay = ivPlay;
        this.ivVoice = ivVoice;
        this.llVoice = llVoice;
        this.svgaVoice = svgaVoice;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomChatVoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomChatVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The explicit addView below does that when
        // attachToParent is true, and a null parent then fails.
        View root = inflater.inflate(R.layout.item_custom_chat_voice_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomChatVoiceEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before the missing-view check can run.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Each lookup stores its ID in id beforehand. If iv_play and tv_name are both absent,
            // the block breaks at iv_play, and only iv_play is named.
            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            id = R.id.svga_voice;
            SvgaView svgaVoice = ViewBindings.findChildViewById(rootView, id);
            if (svgaVoice == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Every view was found at this point. rootView and clRoot are the same
            // ConstraintLayout.
            return new ItemCustomChatVoiceEditBinding((ConstraintLayout) rootView, clRoot, ivPlay, ivVoice, llVoice,
                    svgaVoice, tvDuration, tvName);
        }
        // Reached only through a break. id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
