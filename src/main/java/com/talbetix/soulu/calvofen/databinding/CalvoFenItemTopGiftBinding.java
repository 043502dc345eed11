/*
 * Gives typed access to the ConstraintLayout root and eight child views of the
 * calvo_fen_item_top_gift layout. inflate inflates it without attaching, adds it to the parent on
 * request and passes it to bind, which looks up each child by ID and throws on the first missing
 * one. iconView comes last everywhere: last field, last constructor parameter and last lookup.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.NumTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import android.widget.ImageView;

public final class CalvoFenItemTopGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final SvgaView effectSvgaView;
    @NonNull
    public final MarqueeTextView subtitleView;
    @NonNull public final ImageView iconView;

    /**
     * svgaView and effectSvgaView, and titleView and subtitleView, share a type, so a swap within
     * a pair compiles; the order here matches the call in bind.
     */
    public CalvoFenItemTopGiftBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull SvgaView svgaView,
                                    @NonNull MarqueeTextView titleView,
                                    @NonNull CircleImageView avatarView,
                                    @NonNull LinearLayout linearLayout,
                                    @NonNull NumTextView numText,
                                    @NonNull SvgaView effectSvgaView,
                                    @NonNull MarqueeTextView subtitleView, @NonNull ImageView iconView) {
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.linearLayout = linearLayout;
        this.numText = numText;
        this.effectSvgaView = effectSvgaView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin/end trace calls under the "getRoot" tag surround the read; the method
        // returns rootLayout unchanged.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemTopGiftBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemTopGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so any parent only provides layout params; adding the root is
        // left to the next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.calvo_fen_item_top_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemTopGiftBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control leaves this block with id holding the missing ID, and the
        // constructor call is skipped.
        missingId: {
            id = R.id.svga_view;
            // findChildViewById looks only among the root's descendants; the assignment casts the
            // result, so the view found under svga_view must be an SvgaView or a
            // ClassCastException follows.
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.title_view;
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.num_text;
            NumTextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.effect_svga_view;
            SvgaView effectSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (effectSvgaView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            MarqueeTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            // Checked last, so with a layout missing only icon_view, all seven earlier lookups run
            // before the exception names icon_view.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new CalvoFenItemTopGiftBinding((ConstraintLayout) rootView, svgaView, titleView, avatarView, linearLayout, numText, effectSvgaView, subtitleView, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The name from getResourceName, such as one ending in id/icon_view, is appended to the
        // message of the NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
