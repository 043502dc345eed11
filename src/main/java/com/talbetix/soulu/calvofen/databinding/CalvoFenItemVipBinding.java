/*
 * Gives typed access to the ConstraintLayout root and five child views of the calvo_fen_item_vip
 * layout. inflate inflates detached, adds to the parent when asked and calls bind; bind resolves
 * the five IDs in constructor order and throws on the first that is missing, so a binding it
 * returns holds no null field.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CalvoFenItemVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    /**
     * A plain TextView, unlike titleView, which bind requires to be a MarqueeTextView.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SvgaView effectSvgaView;

    /**
     * svgaView and effectSvgaView are both SvgaView and are not adjacent, so passing them swapped
     * compiles and stores each in the other field.
     */
    public CalvoFenItemVipBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull CircleImageView avatarView,
                                @NonNull SvgaView svgaView,
                                @NonNull MarqueeTextView titleView,
                                @NonNull TextView subtitleText,
                                @NonNull SvgaView effectSvgaView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.subtitleText = subtitleText;
        this.effectSvgaView = effectSvgaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // rootLayout is read inside two nested begin/end pairs tagged "getRoot"; nothing else
        // happens here.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemVipBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does no attaching; the parent only provides layout params, and
        // attachToParent true with a null parent fails with a NullPointerException.
        View root = inflater.inflate(R.layout.calvo_fen_item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemVipBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks here with id on the failing ID; for example, a missing
        // subtitle_text ends the search after three successful lookups, and effect_svga_view is
        // never searched.
        missingId: {
            id = R.id.avatar_view;
            // findChildViewById searches only the root's descendants, and a view under avatar_view
            // that is not a CircleImageView throws ClassCastException on assignment.
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.svga_view;
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.title_view;
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.effect_svga_view;
            SvgaView effectSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (effectSvgaView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new CalvoFenItemVipBinding((ConstraintLayout) rootView, avatarView, svgaView, titleView, subtitleText, effectSvgaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
