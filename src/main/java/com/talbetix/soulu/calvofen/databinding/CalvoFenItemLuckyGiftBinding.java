/*
 * Gives typed access to the ConstraintLayout root and six child views of the
 * calvo_fen_item_lucky_gift layout. inflate creates the tree detached, adds it to the parent when
 * asked, and passes it to bind, which looks up each child by ID and throws on the first missing
 * one. The constructor's parameter order differs from the order the fields are declared in, and
 * bind follows the constructor order.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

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

public final class CalvoFenItemLuckyGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final NumTextView numText;
    @NonNull
    public final SvgaView effectSvgaView;
    @NonNull
    public final MarqueeTextView subtitleView;

    /**
     * Parameters run svgaView, effectSvgaView, numText, avatarView, titleView, subtitleView,
     * unlike the field order; both SvgaViews and both MarqueeTextViews share a type, so a swap
     * within either pair compiles and stores each view in the other field.
     */
    public CalvoFenItemLuckyGiftBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull SvgaView svgaView,
                                      @NonNull SvgaView effectSvgaView,
                                      @NonNull NumTextView numText,
                                      @NonNull CircleImageView avatarView,
                                      @NonNull MarqueeTextView titleView,
                                      @NonNull MarqueeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.numText = numText;
        this.effectSvgaView = effectSvgaView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end pairs tagged "getRoot" surround the read of rootLayout; the value
        // returned is just that field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemLuckyGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemLuckyGiftBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemLuckyGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/CalvoFenItemLuckyGiftBinding");
        return result;
    }

    @NonNull
    public static CalvoFenItemLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalvoFenItemLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; when attachToParent is true, parent must be
        // non-null for the later addView.
        View root = inflater.inflate(R.layout.calvo_fen_item_lucky_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalvoFenItemLuckyGiftBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block with id set to the view it was
        // looking for.
        missingId: {
            id = R.id.svga_view;
            // findChildViewById searches only the root's descendants; the assignment casts the
            // generic result, so a view of another class under this ID throws ClassCastException.
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.effect_svga_view;
            SvgaView effectSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (effectSvgaView == null) {
                break missingId;
            }

            id = R.id.num_text;
            NumTextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.title_view;
            MarqueeTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            MarqueeTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Arguments follow the constructor's own order, so effectSvgaView comes second, before
            // numText, as in the parameter list.
            return new CalvoFenItemLuckyGiftBinding((ConstraintLayout) rootView, svgaView, effectSvgaView, numText, avatarView, titleView, subtitleView);
        }
        // For example, if svga_view and effect_svga_view resolve but num_text does not, id still
        // holds R.id.num_text, so the message names num_text and the avatar, title and subtitle
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
