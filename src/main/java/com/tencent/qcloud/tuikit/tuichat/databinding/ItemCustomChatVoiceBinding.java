/*
 * Binds the item_custom_chat_voice layout and exposes its play and voice icons, a voice row, an
 * SvgaView, and duration and name texts. bind first treats the root itself as clRoot, then
 * requires six children below it. It builds the binding only when all six are found. Otherwise it
 * throws with the first missing ID.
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

public final class ItemCustomChatVoiceBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It is the same object as clRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by lookup. bind fills it by casting the root view, so clRoot and getRoot() always
     * refer to one ConstraintLayout.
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
     * Private. bind is the only caller, after every lookup has produced a non-null view.
     */
    private ItemCustomChatVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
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
    public static ItemCustomChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. The root is added to it in the next step when
        // requested, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_custom_chat_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomChatVoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any ID is checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // id is set before each of the six lookups, so a break leaves the failing ID in id.
            // For example, if only svga_voice is absent, the first three lookups pass and the
            // message names svga_voice.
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

            // The same root appears twice, as rootView and as clRoot.
            return new ItemCustomChatVoiceBinding((ConstraintLayout) rootView, clRoot, ivPlay, ivVoice, llVoice,
                    svgaVoice, tvDuration, tvName);
        }
        // Converts the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
